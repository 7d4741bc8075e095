/*
 * Lazily created singleton holding one WeChat API handle and sending payment requests through it;
 * regToWx or getWXAPI must run before sendReq, which uses the stored handle.
 */
package com.dratalix.x5webview.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratalix.x5webview.constant.Constants;

public class WxApiUtils {
    private static WxApiUtils ourInstance = null;

    public static WxApiUtils getInstance() {
        if (ourInstance==null){
            ourInstance=new WxApiUtils();
        }
        return ourInstance;
    }

    private IWXAPI api;

    private WxApiUtils() {

    }

    /**
     * Each call builds a new handle and replaces the stored one.
     */
    public void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
    }

    /**
     * Registers only on first use; later calls return the existing handle and ignore the context.
     */
    public IWXAPI getWXAPI(Context context) {
        if (api==null){
            regToWx(context);
        }
        return api;
    }

    /**
     * Returns the SDK's own result for sending the payment request.
     */
    public boolean sendReq(PayReq payReq) {
        return api.sendReq(payReq);
    }
}
