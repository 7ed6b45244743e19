/*
 * Runs an Alipay payment for a prepared order string and posts the SDK's result map to the
 * activity's handler as message what 1.
 */
package com.ixlator.pay_vip;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {

    final String payInfo;
    final PayOrderActivity activity;

    AlipayPayRunnable(PayOrderActivity target, String payInfo) {

        this.activity = target;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {

        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this runnable must run off the main thread;
        // true asks the SDK to show its loading UI.
        Map<String, String> result = alipay.payV2(payInfo, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        // PayOrderResultHandler only acts on what 1, so this code and that case must stay in step.
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
