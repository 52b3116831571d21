/*
 * Lets the page script write to the Android log: webviewLog pulls "message" out of a JSON string
 * and logs it under this class's tag, while the title and URL receivers accept input and do
 * nothing.
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/* 供JS调用的日志输出 */
public class JSLog {

	private static final String TAG = JSLog.class.getCanonicalName();
	
	 private Context mContext;
	
	// 构造函数
	public JSLog(Context context) {
		this.mContext = context;
	}
	
	/* webviewLog日志输出 */
	public void webviewLog(String params) {
		try {
			/* 获取message的内容 */
			JSONObject message = new JSONObject(params);
			if (message != null) {
				
				String messageStr = message.optString("message");
				// Logged at error level whatever the content, so page messages still appear when
				// the log is filtered down to errors.
				Log.e(TAG, messageStr);
			}
		} catch (JSONException e) {
			Log.e(TAG, "JSONException while parsing messaging data", e);
		}
	}
	
	/* 接收标题栏（空实现） */
	public void reciveTtitle(String params) {
		
	}
	
	/* 接收Url链接（空实现） */
	public void reciveUrl(String params) {
		
	}
}
