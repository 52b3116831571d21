/*
 * Broadcast receiver that, for any broadcast it gets, creates a WeChat API instance with a null
 * app ID and then registers the app under Constants.WX_APP_ID.
 */
package com.tortaria.hrw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		msgApi.registerApp(Constants.WX_APP_ID);
	}
}
