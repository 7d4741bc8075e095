/*
 * Holds the WeChat open platform app id used to register the WeChat API.
 */
package com.dratalix.x5webview.constant;

public class Constants {
    //微信开放平台APPID
    public static final String APP_ID = "WECHAT_APP_ID";
}
