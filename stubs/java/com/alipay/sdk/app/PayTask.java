// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served by any registry): no payment is made.
// payV2 answers the result map the SDK gives (resultStatus, result, memo) with status "6001" (the user
// cancelled: unpaid), unless a test has set resultStatus itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status payV2 answers; "9000" would mean paid. Only a test sets it. */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once, unlike the SDK, which blocks while its payment screen runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatus;
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
