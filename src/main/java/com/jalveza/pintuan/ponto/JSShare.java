/*
 * Connects callers to the native share popup. setShareInfo stores the title, description,
 * thumbnail and link in the app-wide WhaleApplication.shareInfo and enables the share button.
 * popShareWin shows the popup, whose WeChat buttons later read that same object, so setShareInfo
 * should run first. Both methods always return code "200" and data "ok".
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.util.Log;

import com.jalveza.pintuan.WhaleApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSShare {
	
	@SuppressWarnings("unused")
	private Context mContext;

	private static final String TAG = JSShare.class.getCanonicalName();
	
	public JSShare(Context context)
	{
		this.mContext = context;
	}
	
	//popShareWin
	public Map popShareWin(String params)
	{
		// Skipped when no MainActivity instance exists; the success map is returned anyway.
		if(MainActivity.mInstance != null)
		{
			MainActivity.mInstance.showPopup();
		}
		
		Map<String, String> retMap = new HashMap<String, String>();
		
		retMap.put("code", "200");
		retMap.put("data", "ok");
		
		return retMap;
	}
	
	//setShareInfo
	public Map setShareInfo(String params)
	{
		String title = "";
		String desc = "";
		String thumbnail = "";
		String link = "";
		
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				title = message.optString("title");
				desc = message.optString("desc");
				thumbnail = message.optString("thumbnail");
				link = message.optString("link");
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
		
		if(MainActivity.mInstance != null)
		{
			MainActivity.mInstance.setShareBtnEnable(true);
		}
		
		// On invalid JSON, these lines overwrite earlier share data with empty strings, and the
		// button is still enabled.
		WhaleApplication.shareInfo.title = title;
		WhaleApplication.shareInfo.desc = desc;
		WhaleApplication.shareInfo.thumbnail = thumbnail;
		WhaleApplication.shareInfo.shareUrl = link;
		
		Map<String, String> retMap = new HashMap<String, String>();
		
		retMap.put("code", "200");
		retMap.put("data", "ok");
		
		return retMap;
	}

}
