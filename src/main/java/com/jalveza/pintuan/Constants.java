/*
 * Shared static settings: build version, site domain and start page, WeChat app ID, a payment
 * flag, a package name and a cookie key.
 */
package com.jalveza.pintuan;

public class Constants {

    public static final String VERSION = "1.6.9";

    public static final String BUILD = "2000002";

    public static final String DOMAIN = "shop.example";

    /**
     * Built from DOMAIN, so changing DOMAIN also moves the start page.
     */
    public static final String START_URL = "https://" + DOMAIN + "/app_1706201601/index.html";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int SDK_ALIPAY_FLAG = 1;

    public static final String PONTO_MODULES_PACKAGE = "com.jalveza.pintuan.ponto";

    public static final String COOKIE_STORE_KEY = "fo_cookie";
}
