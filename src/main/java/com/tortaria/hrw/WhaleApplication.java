/*
 * Holds process-wide state. At startup it records itself and registers with WeChat under
 * Constants.WX_APP_ID. Its statics give activities and modules the WeChat API, the main WebView,
 * the login code and the share info.
 */
package com.tortaria.hrw;

import android.app.Application;
import android.webkit.WebView;

import com.tortaria.hrw.ponto.ShareInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WhaleApplication extends Application {

	/**
	 * Set in onCreate, which Android runs before any activity is created.
	 */
	public static WhaleApplication instance;

	// MainActivity's WebView, which the modules answer the page through.
	public static WebView mWebView;

	public static IWXAPI wxApi;

	// The code of WeChat's last login answer.
	public static String wxAuthCode;

	public static ShareInfo shareInfo = new ShareInfo();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
		wxApi.registerApp(Constants.WX_APP_ID);
	}
}
