/*
 * Activity that receives WeChat SDK callbacks and passes their results to the shared WebView as
 * JavaScript calls. Each intent, whether it arrives at creation or on reuse, goes to the
 * application-wide WhaleApplication.wxApi, which calls back onResp. That method pushes a pay or
 * login result into WhaleApplication.mWebView and then closes the activity. Both static fields
 * must be set before this activity runs.
 */
package com.tortaria.hrw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tortaria.hrw.WhaleApplication;
import com.tortaria.hrw.util.StringUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调
 * 
 */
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
		// Replacing the stored intent keeps getIntent in step with the intent now being handled.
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

	@Override
	public void onResp(BaseResp resp) {

		// 5: pay response
		if (5 == resp.getType()) {
			String wechatPay = "false";
			// Only ERR_OK yields "true", and every other code, cancel included, leaves "false".
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				wechatPay = "true";
				break;
			default:
				break;
			}

			PayResp payResp = (PayResp) resp;
			String requestString = "javascript:appPayment.wechatPayNotify('%s','%s');";
			String formatString = String.format(requestString, payResp.extData,
					wechatPay);
			WhaleApplication.mWebView.loadUrl(formatString);
		// 1: auth (login) response
		} else if (1 == resp.getType()) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				String code = ((SendAuth.Resp) resp).code;
				// The code is stored before the blank check, so a blank code still overwrites an
				// earlier value, but the page is notified only for a non-blank one.
				WhaleApplication.wxAuthCode = code;
				if (StringUtil.isNotBlank(code)) {
					WhaleApplication.mWebView.loadUrl("javascript:appLogin.wxLoginNotify();");
				}
				break;
			default:
				break;
			}

		}
		finish();
	}
}
