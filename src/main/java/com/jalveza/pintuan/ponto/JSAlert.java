/*
 * Shows native Android dialogs and toasts for callers that pass a JSON string, each public method
 * parsing its own keys from it. If parsing fails, the error is logged and the method goes on with
 * empty text, so a blank dialog or toast still appears. In both dialog kinds, the positive button
 * calls back into the shared WhaleApplication web view when its label contains the upgrade text.
 */
package com.jalveza.pintuan.ponto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.jalveza.pintuan.WhaleApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class JSAlert {

	private Context mContext;

	private static final String TAG = JSAlert.class.getCanonicalName();
	
	public JSAlert(Context context)
	{
		this.mContext = context;
	}
	
	//alertOk
	public void alertOk(String params)
	{
		// These defaults stay empty when params is not valid JSON. optString also gives an empty
		// string for absent keys, so a missing "ok" yields a button with no label.
		String title = "";
		String messageStr = "";
		String ok = "";
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				title = message.optString("title");
				messageStr = message.optString("message");
				ok = message.optString("ok");
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
		
		// Copied into a final local so the anonymous listener can read it.
		final String okBtnStr = ok;
		
		final AlertDialog.Builder b = new AlertDialog.Builder(this.mContext);
		b.setTitle(title);
		b.setMessage(messageStr);
		b.setCancelable(true);
		
		b.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Log.d(TAG,okBtnStr);
				// The match is on a substring of the label, so an ok label of "立即升级吧" also
				// triggers the upgrade call.
				if(okBtnStr.contains("立即升级"))
				{
					Log.d(TAG,"立即升级");
					callUpdate();
				}
				dialog.cancel();
			}
		});
		
		final AlertDialog alertDlg = b.create();
		alertDlg.show();
	}
	
	//调用升级
	private void callUpdate()
	{
		// Runs the page function jumpToUpgrade in whatever page the shared web view has loaded at
		// that moment.
		WhaleApplication.mWebView.loadUrl("javascript:jumpToUpgrade();");
	}
	
	//alertOkCancel
	public void alertOkCancel(String params)
	{
		// Parses the same keys as alertOk plus a "cancel" label; the negative button only closes
		// the dialog.
		String title = "";
		String messageStr = "";
		String ok = "";
		String cancel = "";
		
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				title = message.optString("title");
				messageStr = message.optString("message");
				ok = message.optString("ok");
				cancel = message.optString("cancel");
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
		
		final String okBtnStr = ok;
		
		final AlertDialog.Builder b = new AlertDialog.Builder(this.mContext);
		b.setTitle(title);
		b.setMessage(messageStr);
		b.setCancelable(true);
		b.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Log.d(TAG,okBtnStr);
				if(okBtnStr.contains("立即升级"))
				{
					Log.d(TAG,"立即升级");
					callUpdate();
				}
				dialog.cancel();
			}
		})
		.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
		
		final AlertDialog alertDlg = b.create();
		alertDlg.show();
	}
	
	//toast
	public void toast(String params)
	{
		String messageStr = "";
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				messageStr = message.optString("message");
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
		
		// If parsing failed, messageStr is empty and a blank short toast is still shown.
		Toast.makeText(mContext, messageStr, Toast.LENGTH_SHORT).show();
	}

}
