package com.dratalix.x5webview;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dratalix.chetushi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chetushi";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
  public static final String ROOT_URL = "http://app.example/";
  public static final String HomeUrl = "http://app.example/";
  public static final String Wechat_AppId = "WECHAT_APP_ID";
  public static final String Upload_Method = "FileUpload/index";
}
