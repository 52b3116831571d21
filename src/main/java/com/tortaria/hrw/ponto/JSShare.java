/*
 * Bridges sharing actions from the page script. setShareInfo copies title, description, thumbnail
 * and link from JSON into the single shared WhaleApplication.shareInfo and enables the share
 * button, and popShareWin asks MainActivity to show its share popup, which reads that same object.
 * Both return a fixed map with code "200" and data "ok".
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.util.Log;

import com.tortaria.hrw.WhaleApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/* 调用JSShare 返回信息 */
public class JSShare {

    private static final String TAG = JSShare.class.getCanonicalName();

    private Context mContext;

    // 构造函数
    public JSShare(Context context) {
        this.mContext = context;
    }

    public Map popShareWin(String params) {
        // When no activity instance exists nothing is shown, yet the caller still gets the success
        // map.
        if (MainActivity.mInstance != null) {
            MainActivity.mInstance.showPopup();
        }

        Map<String, String> retMap = new HashMap<String, String>();

        retMap.put("code", "200");
        retMap.put("data", "ok");

        return retMap;
    }

    public Map setShareInfo(String params) {
        String title = "";
        String desc = "";
        String thumbnail = "";
        String link = "";

        try {
            /* 获取message的内容 */
            JSONObject message = new JSONObject(params);
            if (message != null) {
                title = message.optString("title");
                desc = message.optString("desc");
                thumbnail = message.optString("thumbnail");
                link = message.optString("link");
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }

        // The button is enabled even if parsing failed and the fields below are empty.
        if (MainActivity.mInstance != null) {
            MainActivity.mInstance.setShareBtnEnable(true);
        }

        // Fields are overwritten in place on the shared object, so each call replaces earlier
        // share data; after a parse error they are set to empty strings.
        ShareInfo shareInfo = WhaleApplication.shareInfo;
        shareInfo.title = title;
        shareInfo.desc = desc;
        shareInfo.thumbnail = thumbnail;
        shareInfo.shareUrl = link;

        Map<String, String> retMap = new HashMap<String, String>();

        retMap.put("code", "200");
        retMap.put("data", "ok");

        return retMap;
    }
}
