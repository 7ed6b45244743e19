package com.ixlator.utils;

import com.ixlator.JXMApplication;

/**
 * Default branch of the response-flag switches: tells the user the request failed, with its code.
 */
public class ErrorHandler {

    public static void handle(int code) {
        // The application context lets this toast from any screen, even one that is closing.
        ToastUtils.showToast(JXMApplication.getInstance(), "请求失败（错误码：" + code + "）");
    }
}
