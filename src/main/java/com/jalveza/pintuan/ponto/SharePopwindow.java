/*
 * Popup with share buttons. The two WeChat buttons send the current WhaleApplication.shareInfo as
 * a web page, to a chat or to the timeline. The sina and cancel buttons only dismiss the popup.
 * Sending runs on a new thread because the thumbnail is fetched over the network before the
 * request is built.
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.jalveza.pintuan.R;
import com.jalveza.pintuan.WhaleApplication;
import com.jalveza.pintuan.util.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

public class SharePopwindow extends PopupWindow implements View.OnClickListener {

	private Context context;

	public SharePopwindow(Context context) {

		this.context = context;

		// 加载popupwindow的布局文件
		View contentView = View.inflate(context, R.layout.share_popwindow, null);
		contentView.findViewById(R.id.iv_wx_share).setOnClickListener(this);
		contentView.findViewById(R.id.iv_wx_friends_share).setOnClickListener(
				this);
		contentView.findViewById(R.id.iv_sina_share).setOnClickListener(this);
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
		setContentView(contentView);
		// 设置高度
		setHeight((int) context.getResources().getDimension(R.dimen.activity_horizontal_margin));
		// 设置背景
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touches outside the window dismiss it.
		setOutsideTouchable(true);
	}

	private String buildTransaction(final String type) {
		// Appends the current time in milliseconds to the type, e.g. "webpage" at 12345 ms gives
		// "webpage12345"; a null type gives just the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.iv_wx_share:
		case R.id.iv_wx_friends_share: {
			// 初始化一个 WXWebpageObject 对象
			// 缩略图从网络读取，不能在UI线程进行
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Any failure, such as a bad thumbnail URL or a network error, is printed and
					// no request is sent; nothing here dismisses the popup.
					try {
						ShareInfo shareInfo = WhaleApplication.shareInfo;
				
						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = shareInfo.shareUrl;
				
				
						WXMediaMessage msg = new WXMediaMessage(webpage);
						msg.title = shareInfo.title;
						msg.description = shareInfo.desc;
						Bitmap bmp;
						// try-with-resources closes the stream after decoding; decodeStream
						// returns null for data it cannot decode.
						try (InputStream in = new URL(shareInfo.thumbnail).openStream()) {
							bmp = BitmapFactory.decodeStream(in);
						}
						msg.thumbData = Util.bmpToByteArray(bmp, true);  // 设置缩略图
				
						SendMessageToWX.Req req = new SendMessageToWX.Req();
						req.transaction = buildTransaction("webpage");
						// transaction字段用与唯一标示一个请求
						req.message = msg;
				
						// v is read again here to pick the scene: a chat session for iv_wx_share,
						// the timeline for the friends button.
						if (v.getId() == R.id.iv_wx_share)
						{
							req.scene = SendMessageToWX.Req.WXSceneSession;
						}
						else
						{
							req.scene = SendMessageToWX.Req.WXSceneTimeline;
						}
				
						WhaleApplication.wxApi.sendReq(req);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();

		}
			break;
		case R.id.iv_sina_share: {
			// The sina button only closes the popup, without sharing.
			dismiss();
		}
			break;
		case R.id.tv_cancel: {
			dismiss();
		}
			break;

		default:
			break;
		}

	}

}
