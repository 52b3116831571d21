/*
 * Stand-in for the WeChat SDK, which can't be had here, and for WeChat itself, which is not on this machine.
 * registerApp and sendReq hand their app id and request to WeChat: here WeChat keeps them as the app id last
 * registered and the last request sent, so that a test can see what the app asked for. WeChat never answers
 * by itself: its answer is an intent whose extras (keys of this stand-in's own) handleIntent reads.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    public static final String EXTRA_TYPE = "wx_type";
    public static final String EXTRA_ERR_CODE = "wx_err_code";
    public static final String EXTRA_EXT_DATA = "wx_ext_data";
    public static final String EXTRA_CODE = "wx_code";

    public static volatile String registeredAppId;
    public static volatile BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always succeeds, unlike the SDK's registerApp, which returns false when WeChat
                // is not installed.
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Nothing in the request is checked here, while the SDK's sendReq returns false
                // for an incomplete one.
                lastReq = req;
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                    case PayResp.TYPE:
                        PayResp pay = new PayResp();
                        pay.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                        resp = pay;
                        break;
                    case SendAuth.TYPE:
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.code = intent.getStringExtra(EXTRA_CODE);
                        resp = auth;
                        break;
                    default:
                        return false;
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
