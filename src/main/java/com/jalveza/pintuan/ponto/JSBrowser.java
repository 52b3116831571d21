/*
 * Opens the URL found under the "content" key of a JSON string in an external viewer, by starting
 * an ACTION_VIEW intent from the application object.
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.jalveza.pintuan.WhaleApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class JSBrowser {
	
	private Context mContext;

	private static final String TAG = JSBrowser.class.getCanonicalName();
	
	public JSBrowser(Context context)
	{
		this.mContext = context;
	}
	
	// open url
	public void openUrl(String params)
	{
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				String content = message.optString("content");
				
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(content));
				// NEW_TASK is needed because the intent is started from the application context,
				// not from an activity.
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				WhaleApplication.instance.startActivity(browserIntent);
			}
			
		} catch (JSONException e) {
            // Invalid JSON is only logged; no activity is started.
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
	}

}
