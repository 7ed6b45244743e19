/*
 * Handles the message AlipayPayRunnable posts back after payment. For what 1, it wraps the result
 * map in PayResult and either opens PaySuccessActivity or logs the result, memo and status. Any
 * other message code is ignored.
 */
package com.ixlator.pay_vip;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ixlator.member.PayResult;
import com.ixlator.videoutils.ErrorLogger;

import java.util.Map;

/**
 * Uses Handler's no-argument constructor, so it binds to the looper of the thread that creates it.
 */
class PayOrderResultHandler extends Handler {

    final PayOrderActivity activity;

    PayOrderResultHandler(PayOrderActivity target) {

        this.activity = target;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // status "9000" marks a successful payment
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.startActivity(new Intent(activity, PaySuccessActivity.class));
                } else {
                    // Any status other than that exact string, including a null status, ends here
                    // and is only logged.
                    ErrorLogger.log("支付失败!" + payResult.getResult() + " ; " + payResult.getMemo() + " ; " +
                            payResult.getResultStatus());
                }
                break;
            }

            default:
                break;
        }
    }
}
