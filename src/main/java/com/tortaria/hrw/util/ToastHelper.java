/*
 * Static helpers that show fixed or caller-supplied messages as Android toasts. Each call builds
 * and shows a new Toast for the given Context, and no state is shared between calls.
 */
package com.tortaria.hrw.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

	public static void ShowSendFailure(Context context) {
		Toast.makeText(context, "网络连接不上，发送失败", Toast.LENGTH_SHORT).show();
	}

	public static void showSavePicResult(Context context, String retUrl) {
		// A null path is the only failure signal, so any non-null string, even an empty one, is
		// reported as success with that path appended.
		if (retUrl != null) {
			Toast.makeText(context, "图片保存成功，保存在：" + retUrl, Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
		}
	}

	public static void showNetworkErr(Context context) {
		Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
	}

	// 弹出Toast消息
	public static void ShowWarning(Context context, String strWarning) {
		Toast.makeText(context, strWarning, Toast.LENGTH_SHORT).show();
	}

	// 弹出Toast消息
	public static void ShowLongWarning(Context context, String strWarning) {
		Toast.makeText(context, strWarning, Toast.LENGTH_LONG).show();
	}

	// 弹出Toast消息
	public static void ShowInfo(Context context, String strWarning) {
		Toast.makeText(context, strWarning, Toast.LENGTH_SHORT).show();
	}
}
