/*
 * Registers the WeChat app ID with the WeChat SDK each time any broadcast reaches this receiver.
 */
package com.jalveza.pintuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The handle is created per broadcast and never kept.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp(Constants.WX_APP_ID);
    }
}
