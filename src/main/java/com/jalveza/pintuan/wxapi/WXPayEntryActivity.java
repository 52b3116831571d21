/*
 * Handles WeChat SDK callbacks delivered to the payment entry activity through
 * WhaleApplication.wxApi. Only type 5 responses are acted on. Their errCode becomes "true" for
 * ERR_OK and "false" for anything else, and appPayment.wechatPayNotify is then called in the
 * shared WebView with the escaped extData and that result. Other response types are ignored, and
 * the activity finishes itself after each response.
 */
package com.jalveza.pintuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalveza.pintuan.WhaleApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXPayEntryActivity.class.getCanonicalName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent matching the intent that is being handled now.
        setIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        WhaleApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    /**
     * Any char other than an ASCII letter or digit becomes a backslash-u escape with four hex
     * digits; for example, a single quote becomes backslash, u, 0, 0, 2, 7. This keeps extData
     * inside the quoted JS argument, and a null value becomes "null".
     */
    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public void onResp(BaseResp resp) {

        String result = "";

        // 5: pay response
        if (5 == resp.getType()) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "true";
                    break;
                case -1:
                case -2:
                    result = "false";
                    break;
                default:
                    result = "false";
                    break;
            }

            PayResp payResp = (PayResp) resp;
            // extData goes into the first quoted argument and the result into the second.
            String requestString = String.format("javascript:appPayment.wechatPayNotify('%s','%s');",escapeJsString(payResp.extData),result);
            WhaleApplication.mWebView.loadUrl(requestString);
        }
        finish();
    }
}
