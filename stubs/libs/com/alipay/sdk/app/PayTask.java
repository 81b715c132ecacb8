// Stand-in for the Alipay SDK's PayTask, which no registry serves: only the members this app
// calls, written from its callers. There is no payment service here, so a payment is always
// cancelled, unless a test's own call to answerPaidForTest(true) makes it succeed.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an Alipay order string; the caller runs it off the main thread and reads the result map.
 */
public class PayTask {

    private static volatile boolean answerPaid;

    /**
     * The activity is ignored here; the SDK's PayTask uses it to show its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /**
     * For tests only: while true, payments started succeed; false (the default) cancels them.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * The outcome under the keys resultStatus ("9000" paid, "6001" cancelled by the user, "4000"
     * failed: the order string is not Alipay's key=value&amp;... form), result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (orderInfo == null || !orderInfo.matches("(?s)[a-z_]+=.+")) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
        } else {
            result.put("resultStatus", answerPaid ? "9000" : "6001");
            result.put("memo", answerPaid ? "" : "用户中途取消");
        }
        return result;
    }
}
