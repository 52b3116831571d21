/*
 * Starts WeChat and Alipay payments on behalf of the page script and reports Alipay outcomes back
 * to it. wechatPay maps JSON fields onto a PayReq and sends it through WhaleApplication.wxApi, and
 * its result is handled outside this class. aliPay builds an order string with getOrderInfo, runs
 * the blocking PayTask on a new thread and posts the raw result plus trade number to mHandler. The
 * handler decodes the status with PayResult, shows toasts on MainActivity.mInstance and calls
 * appPayment.wechatPayNotify in the shared WebView.
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tortaria.hrw.Constants;
import com.tortaria.hrw.WhaleApplication;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/* 调用JSPay */
public class JSPay {

    private static final String TAG = JSLogin.class.getCanonicalName();

    private Context mContext;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs JSPay, so that
     * thread needs a Looper; the pay thread hands results here so toasts and WebView calls run on
     * it instead of the worker.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.SDK_ALIPAY_FLAG: {
                    /* 支付宝相关 */

                    Map msgMap = (Map) msg.obj;
                    // Starts as the trade number the page passed in, and is kept when the parsed
                    // result has none.
                    String out_trade_no = (String) msgMap.get("out_trade_no");

                    PayResult payResult = new PayResult((String) msgMap.get("result"));
                    payResult.getResult();
                    Map retMap = payResult.getResultMap();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    String retFlag = "false";
                    // retFlag becomes "true" only on success when the parsed result map also
                    // contains out_trade_no; for example status "9000" without that key notifies
                    // the page with the original trade number and "false".
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (retMap.get("out_trade_no") != null) {
                            out_trade_no = (String) retMap.get("out_trade_no");
                            retFlag = "true";
                        }
                        String s = String.format(
                                "javascript:appPayment.wechatPayNotify('%s','%s');", out_trade_no,
                                retFlag);
                        WhaleApplication.mWebView.loadUrl(s);
                    } else {
                        // "8000"代表还在等待支付结果确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Pending confirmation only shows a toast; the page is not notified in
                            // this case.
                            Toast.makeText(MainActivity.mInstance, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(MainActivity.mInstance, "支付失败", Toast.LENGTH_SHORT)
                                    .show();
                            // On failure retFlag is still "false", so the page receives the
                            // original trade number with "false".
                            String s = String.format(
                                    "javascript:appPayment.wechatPayNotify('%s','%s');",
                                    out_trade_no, retFlag);
                            WhaleApplication.mWebView.loadUrl(s);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    // 构造函数
    public JSPay(Context context) {
        this.mContext = context;
    }

    /**
     * Missing keys leave fields empty, and the request is still sent even when parsing failed.
     */
    public void wechatPay(String params) {
        String appId = "";
        String timeStamp = "";
        String nonceStr = "";
        String prepayId = "";
        String mchId = "";
        String paySign = "";
        String coNbr = "";

        try {
            /* 获取message的信息 */
            JSONObject message = new JSONObject(params);
            if (message != null) {

                appId = message.optString("appId");
                timeStamp = message.optString("timeStamp");
                nonceStr = message.optString("nonceStr");
                prepayId = message.optString("prepayId");
                mchId = message.optString("mchId");
                paySign = message.optString("paySign");
                coNbr = message.optString("coNbr");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // packageValue is fixed here rather than read from params.
        req.packageValue = "Sign=WXPay";
        req.sign = paySign;
        req.extData = coNbr;

        WhaleApplication.wxApi.sendReq(req);
    }

    public void aliPay(String params) {
        try {
            /* 获取message的信息 */
            JSONObject message = new JSONObject(params);
            if (message != null) {
                // The order string and trade number are read before the thread starts, so the
                // worker only captures final locals.
                final String payInfo = getOrderInfo(message);
                final String out_trade_no = message.optString("out_trade_no");

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(MainActivity.mInstance);
                        // 调用支付接口，获取支付结果
                        String result = alipay.pay(payInfo);

                        Map retMap = new HashMap<String, String>();
                        retMap.put("result", result);
                        retMap.put("out_trade_no", out_trade_no);

                        Message msg = new Message();
                        msg.what = Constants.SDK_ALIPAY_FLAG;
                        msg.obj = retMap;
                        // Hands the result to mHandler; this is the only path by which the
                        // worker's outcome reaches the UI.
                        mHandler.sendMessage(msg);
                    }
                };

                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
    }

    /**
     * Joins a fixed list of keys in a fixed order as key="value" pairs separated by &, taking each
     * value straight from message; a missing key gives an empty quoted value, e.g. partner "p1"
     * with no seller_id starts partner="p1"&seller_id="". The sign and sign_type fields are passed
     * through as the page supplied them.
     */
    public String getOrderInfo(JSONObject message) {
        String orderInfo = "partner" + "=" + "\""
                + message.optString("partner") + "\"";
        orderInfo += ("&seller_id" + "=" + "\"" + message.optString("seller_id")
                + "\"");
        orderInfo += ("&out_trade_no" + "=" + "\""
                + message.optString("out_trade_no") + "\"");
        orderInfo += ("&subject" + "=" + "\"" + message.optString("subject")
                + "\"");
        orderInfo += ("&body" + "=" + "\"" + message.optString("body") + "\"");
        orderInfo += ("&total_fee" + "=" + "\"" + message.optString("total_fee")
                + "\"");
        orderInfo += ("&notify_url" + "=" + "\""
                + message.optString("notify_url") + "\"");
        orderInfo += ("&service" + "=" + "\"" + message.optString("service")
                + "\"");
        orderInfo += ("&payment_type" + "=" + "\"" + message.optString("payment_type") + "\"");
        orderInfo += ("&_input_charset" + "=" + "\"" + message.optString("_input_charset") + "\"");
        orderInfo += ("&it_b_pay" + "=" + "\"" + message.optString("it_b_pay") + "\"");
        orderInfo += ("&return_url" + "=" + "\"" + message.optString("return_url") + "\"");
        orderInfo += ("&sign" + "=" + "\"" + message.optString("sign") + "\"");
        orderInfo += ("&sign_type" + "=" + "\"" + message.optString("sign_type") + "\"");

        return orderInfo;
    }
}
