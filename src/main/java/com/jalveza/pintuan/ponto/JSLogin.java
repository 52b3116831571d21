/*
 * Handles sign-out and WeChat login for JSON-string callers. Sign-out clears every cookie, login
 * sends an auth request through the shared wxApi, and a separate call reads the auth code back
 * from WhaleApplication.
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.webkit.CookieManager;

import com.jalveza.pintuan.WhaleApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

public class JSLogin {
	
	private Context mContext;

	private static final String TAG = JSLogin.class.getCanonicalName();
	
	public JSLogin(Context context)
	{
		this.mContext = context;
	}
	
	//退出
	public void signOut(String params)
	{
		//清除当前所有的cookie
		CookieManager cookieManager = CookieManager.getInstance();
		// Clears cookies for all sites in the app-wide cookie store, not only those of the current
		// page; params is ignored.
		cookieManager.removeAllCookie();
	}
	
	//第三方登录
	public void loginThirdParty(String params)
	{
		//调用微信登录
		
		SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "freshone_wx_login";
        // Only sends the request; no result is awaited here.
        WhaleApplication.wxApi.sendReq(req);
	}
	
	//返回微信authCode
    public Map getWeixinAuthCode(String params)
    {
    	Map<String, String> retMap = new HashMap<String, String>();
		
    	retMap.put("code", "200");
    	// Returns whatever WhaleApplication.wxAuthCode holds when called; "code" is "200"
    	// regardless of that value.
    	retMap.put("data", WhaleApplication.wxAuthCode);
    	
    	return retMap;
    }

}
