/*
 * Opens a link supplied by the page script in an external app: openUrl reads "content" from its
 * JSON argument and starts an ACTION_VIEW intent for that URI through the application object.
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.tortaria.hrw.WhaleApplication;

import org.json.JSONException;
import org.json.JSONObject;

/* 调用默认的Browser打开外部链接 */
public class JSBrowser {

	private static final String TAG = JSBrowser.class.getCanonicalName();
	
	private Context mContext;
	
    // 构造函数
	public JSBrowser(Context context) {
		this.mContext = context;
	}
	
	public void openUrl(String params) {
		try {
			/* 获取message的内容 */
			JSONObject message = new JSONObject(params);
			if (message != null) {
				
				String content = message.optString("content");
				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(content)); 

				 // 调用系统的web浏览器 
				 browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				 // The NEW_TASK flag set above is required because the intent is started from the
				 // application object rather than from an Activity.
				 WhaleApplication.instance.startActivity(browserIntent);
			}
		} catch (JSONException e) {
			// A malformed params string is only logged, and no intent is started.
			Log.e(TAG, "JSONException while parsing messaging data", e);
		}
	}

}
