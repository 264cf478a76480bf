package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK's PayTask (not on Maven Central; a payment service): no
 * payment is ever made here, so every order comes back unpaid ("4000", payment failed).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }
}
