/*
 * Writes a message taken from a JSON string to the Android log; the two receive methods accept a
 * string and do nothing.
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JSLog {
	
	private Context mContext;

	private static final String TAG = JSLog.class.getCanonicalName();
	
	public JSLog(Context context)
	{
		this.mContext = context;
	}
	
	public void webviewLog(String params)
	{
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				String messageStr = message.optString("message");
				// Logged at error level, tagged with this class's canonical name.
				Log.e(TAG,messageStr);
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
	}
	
	public void reciveTtitle(String params)
	{
		
	}
	
	public void reciveUrl(String params)
	{
		
	}

}
