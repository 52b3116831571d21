/*
 * Turns JSON strings from the page script into native alert dialogs and short toasts. Each public
 * method parses its argument with JSONObject, keeps empty strings for any missing key or on a
 * parse error, then builds and shows the UI on mContext. A positive button whose label contains
 * the upgrade phrase calls back into the page through the shared WhaleApplication.mWebView, so
 * that view must be set before such a dialog is tapped.
 */
package com.tortaria.hrw.ponto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.tortaria.hrw.WhaleApplication;

import org.json.JSONException;
import org.json.JSONObject;

/* 供JS调用的弹出框 */
public class JSAlert {

	private static final String TAG = JSAlert.class.getCanonicalName();
	
	/**
	 * Owner of every dialog and toast built here; an AlertDialog generally needs an Activity
	 * context to be shown.
	 */
	private Context mContext;

	// 构造函数
	public JSAlert(Context context) {
		this.mContext = context;
	}

	// OK弹出框
	public void alertOk(String params) {
		// These defaults stay empty if params is not valid JSON, so a dialog still appears, just
		// with a blank title, message and button.
		String title = "";
		String messageStr = "";
		String ok = "";

		try {
			/* 获取message的内容 */
			JSONObject message = new JSONObject(params);
			if (message != null) {
				title = message.optString("title");
				messageStr = message.optString("message");
				ok = message.optString("ok");
			}
		} catch (JSONException e) {
			Log.e(TAG, "JSONException while parsing messaging data", e);
		}
		// Copied to a final local because the anonymous listener below can only capture
		// effectively final variables.
		final String okBtnStr = ok;
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(title);
		builder.setMessage(messageStr);
		builder.setCancelable(true);
		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Log.d(TAG, okBtnStr);
				// The upgrade case is recognised only by the button text, so it fires only when
				// the page's "ok" label includes this phrase.
				if (okBtnStr.contains("立即升级")) {
					Log.d(TAG, "立即升级");
					callUpdate();
				}

				dialog.cancel();
			}
		});

		/* 显示alert */
		AlertDialog alertDlg = builder.create();
		alertDlg.show();
	}

	/* 调用页面的升级函数 */
	private void callUpdate() {
		// Runs the page's jumpToUpgrade function by loading a javascript: URL into the shared
		// WebView; nothing is returned to Java.
		WhaleApplication.mWebView.loadUrl("javascript:jumpToUpgrade();");
	}

	// OK cancel弹出框
	public void alertOkCancel(String params) {
		String title = "";
		String messageStr = "";
		String ok = "";
		String cancel = "";

		try {
			/* 获取message的内容 */
			JSONObject message = new JSONObject(params);
			if (message != null) {
				title = message.optString("title");
				messageStr = message.optString("message");
				ok = message.optString("ok");
				// A missing "cancel" key leaves the negative button with an empty label.
				cancel = message.optString("cancel");
			}
		} catch (JSONException e) {
			Log.e(TAG, "JSONException while parsing messaging data", e);
		}

		final String okBtnStr = ok;
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(title);
		builder.setMessage(messageStr);
		builder.setCancelable(true);
		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Log.d(TAG, okBtnStr);
				if (okBtnStr.contains("立即升级")) {
					Log.d(TAG, "立即升级");
					callUpdate();
				}
				
				dialog.cancel();
			}
		}).setNegativeButton(cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Cancel only closes the dialog and never triggers the upgrade call.
						dialog.cancel();
					}
				});

		/* 显示alert */
		AlertDialog alertDlg = builder.create();
		alertDlg.show();
	}

	// 提示弹出框
	public void toast(String params) {

		String messageStr = "";
		
		try {
			/* 获取message的内容 */
			JSONObject message = new JSONObject(params);
			if (message != null) {
				messageStr = message.optString("message");
			}
		} catch (JSONException e) {
			Log.e(TAG, "JSONException while parsing messaging data", e);
		}

		// Shown with an empty string when parsing fails or "message" is absent.
		Toast.makeText(mContext, messageStr, Toast.LENGTH_SHORT).show();
	}
}
