/*
 * Static helpers that show Android toasts with either fixed Chinese failure messages or text the
 * caller supplies; ShowLongWarning is the only one that uses the long duration.
 */
package com.jalveza.pintuan.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

	public static void ShowSendFailure(Context context) {
		Toast.makeText(context, "网络连接不上，发送失败", Toast.LENGTH_SHORT).show();
	}

	public static void showSavePicResult(Context context, String retUrl) {
		// A null retUrl means the save failed; any other value, even an empty one, is shown as the
		// saved location.
		if (retUrl != null) {
			Toast.makeText(context, "图片保存成功，保存在：" + retUrl, Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
	}

	public static void showNetworkErr(Context context) {
		Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
	}

	public static void ShowWarning(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void ShowLongWarning(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public static void ShowInfo(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
