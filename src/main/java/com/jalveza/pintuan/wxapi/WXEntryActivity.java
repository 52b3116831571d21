/*
 * Receives WeChat SDK callbacks through the shared WhaleApplication.wxApi and reports them to the
 * shared WebView by loading javascript: URLs. Payment responses call appPayment.wechatPayNotify
 * with the escaped extData and a true or false result. Successful login responses store the auth
 * code in WhaleApplication.wxAuthCode and then call appLogin.wxLoginNotify. The activity finishes
 * itself after each response.
 */
package com.jalveza.pintuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalveza.pintuan.WhaleApplication;
import com.jalveza.pintuan.util.StringUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getCanonicalName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the callback being handled
        // now.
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
     * Every char except an ASCII letter or digit becomes a backslash-u escape with four hex
     * digits, so quotes and backslashes cannot close the single-quoted JS literal that the result
     * is placed in. For example, '-' (0x2d) becomes the six characters backslash, u, 0, 0, 2, d. A
     * null value becomes the text "null".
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

            // The cast relies on type 5 responses being PayResp instances.
            PayResp payResp = (PayResp) resp;
            String requestString = String.format("javascript:appPayment.wechatPayNotify('%s','%s');", escapeJsString(payResp.extData), result);
            WhaleApplication.mWebView.loadUrl(requestString);
        } else if (1 == resp.getType()) {
            // 1: login (auth) response
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The code is stored even when it is blank, but the page is notified only for
                    // a non-blank code.
                    String authCode = ((SendAuth.Resp) resp).code;
                    WhaleApplication.wxAuthCode = authCode;

                    if (StringUtil.isNotBlank(authCode)) {
                        WhaleApplication.mWebView.loadUrl("javascript:appLogin.wxLoginNotify();");
                    }
                    break;
                case -1:
                    break;
                case -2:
                    break;
                default:
                    break;
            }
        }

        // Runs for every response type, including the ones that were ignored.
        finish();
    }
}
