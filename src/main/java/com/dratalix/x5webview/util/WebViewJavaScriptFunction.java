/*
 * Single-method callback type: implementers receive a string passed back from page script.
 */
package com.dratalix.x5webview.util;

public interface WebViewJavaScriptFunction{
        /**
         * * 此抽象方法用于接收HTML的JavaScript代码的返回值 *
         *
         * @param returnValue
         */
         void onJsFunctionCalled(String returnValue);
  }
