/*
 * Compile-time settings used across the app: version and build strings, site domain and start
 * page, ponto module package, cookie store key, WeChat app ID and Alipay SDK flag.
 */
package com.tortaria.hrw;

public class Constants {
	public static final String VERSION="1.6.9";
	public static final String BUILD="2000002";
	public static final String DOMAIN="m.shop.example";
	public static final String START_URL="https://m.shop.example/app_1706201601/index.html";
	
	
	public static final String PONTO_MODULES_PACKAGE = "com.tortaria.hrw.ponto";
	
	public static final String COOKIE_STORE_KEY="fo_cookie";
	
	public static final String WX_APP_ID="YOUR_WX_APP_ID";
	
	public static final int SDK_ALIPAY_FLAG = 1;
}
