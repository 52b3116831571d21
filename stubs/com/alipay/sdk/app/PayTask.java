/*
 * Stand-in for Alipay's PayTask, a billing service that can't be had here. Every payment answers unpaid
 * (6001) unless a test's own call to setNextResultStatus names the status of the next answer: 9000 paid,
 * whose result is the order string with success="true", or 8000 pending.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String nextResultStatus;

    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once with a made-up result, whereas the SDK's pay waits on Alipay.
     */
    public String pay(String orderInfo) {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        String result = "9000".equals(status) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + status + "};memo={};result={" + result + "}";
    }
}
