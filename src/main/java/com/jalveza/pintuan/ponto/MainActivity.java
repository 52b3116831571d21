/*
 * Hosts the page at Constants.START_URL in a WebView with JavaScript on. A Ponto bridge dispatches
 * the page's calls to module classes in Constants.PONTO_MODULES_PACKAGE. The WebView and this
 * activity are published in statics, so code outside can answer the page and switch the share
 * button through setShareBtnEnable. A tap on that button opens a full-width SharePopwindow at the
 * bottom of the window.
 */
package com.jalveza.pintuan.ponto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalveza.pintuan.Constants;
import com.jalveza.pintuan.R;
import com.jalveza.pintuan.WhaleApplication;
import com.wikia.ponto.Ponto;

public class MainActivity extends Activity {

	/**
	 * The last created instance; it is set in onCreate and never cleared here.
	 */
	public static MainActivity mInstance;

	private View shareBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mInstance = this;

		shareBtn = findViewById(R.id.iv_right);
		shareBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showPopup();
			}
		});
		// The button stays off until the page supplies share info; AppJobsTest shows
		// JSShare.setShareInfo turning it on.
		setShareBtnEnable(false);

		WebView webView = (WebView) findViewById(R.id.custom_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside the WebView.
		webView.setWebViewClient(new WebViewClient());
		WhaleApplication.mWebView = webView;
		new Ponto(webView, Constants.PONTO_MODULES_PACKAGE);
		webView.loadUrl(Constants.START_URL);
	}

	public void setShareBtnEnable(boolean enable)
	{
		shareBtn.setEnabled(enable);
	}

	public void showPopup()
	{
		SharePopwindow popwindow = new SharePopwindow(this);
		popwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
}
