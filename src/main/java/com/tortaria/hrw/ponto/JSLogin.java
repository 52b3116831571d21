/*
 * Handles sign-in actions requested by the page script. signOut clears WebView cookies,
 * loginThirdParty sends a WeChat authorization request through the shared WhaleApplication.wxApi,
 * and getWeixinAuthCode returns whatever WhaleApplication.wxAuthCode holds at the moment it is
 * called.
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.webkit.CookieManager;

import com.tortaria.hrw.WhaleApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

/* 供JS调用的登录接口 */
public class JSLogin {

	private static final String TAG = JSLogin.class.getCanonicalName();
	
	private Context mContext;
	
    // 构造函数
	public JSLogin(Context context) {
		this.mContext = context;
	}
	
	public void signOut(String params) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes cookies for every site in the WebView, not just this app's pages; params is
        // ignored.
        cookieManager.removeAllCookie();
	}
	
    public void loginThirdParty(String params) {

		// send oauth request
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "freshone_wx_login";
		// The request is only sent; its result arrives asynchronously outside this class, not as a
		// return value.
		WhaleApplication.wxApi.sendReq(req);
    }

    public Map getWeixinAuthCode(String params) {
        Map<String, String> retMap = new HashMap<String, String>();

        // The status is a constant, so the map reports "200" even when no code has been stored
        // yet.
        retMap.put("code", "200");
        retMap.put("data", WhaleApplication.wxAuthCode);

        return retMap;
    }
}
