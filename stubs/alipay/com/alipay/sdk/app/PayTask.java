// Stand-in for the Alipay SDK 15.x (com.alipay.sdk.app.PayTask): no payment is ever made; every
// order answers as left unpaid by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays orderInfo (the signed order string; the real call blocks, so callers run it off the main
     * thread). Answers resultStatus 6001 (the user left the payment), or 4000 for an empty order.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean validOrder = orderInfo != null && !orderInfo.isEmpty();
        result.put("resultStatus", validOrder ? "6001" : "4000");
        result.put("result", "");
        result.put("memo", validOrder ? "用户中途取消" : "订单支付失败");
        return result;
    }
}
