/*
 * Shows a popup of share targets. The constructor inflates the layout and routes all four buttons
 * to onClick. Both WeChat buttons share one branch that, on a background thread, builds a web page
 * message from WhaleApplication.shareInfo, downloads the thumbnail and sends it via wxApi, picking
 * chat or timeline by which button was tapped. The iv_sina_share and cancel buttons only dismiss
 * the popup.
 */
package com.tortaria.hrw.ponto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.tortaria.hrw.R;
import com.tortaria.hrw.WhaleApplication;
import com.tortaria.hrw.util.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

public class SharePopwindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    public SharePopwindow(Context context) {

        this.context = context;

        View view = View.inflate(context, R.layout.share_popwindow, null);
        view.findViewById(R.id.iv_wx_share).setOnClickListener(this);
        view.findViewById(R.id.iv_wx_friends_share).setOnClickListener(this);
        view.findViewById(R.id.iv_sina_share).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        this.setContentView(view);
        this.setHeight((int) context.getResources().getDimension(R.dimen.activity_horizontal_margin)); // 设置弹出窗体的高

        // PopupWindow relies on a background drawable for outside touches to dismiss it on older
        // platform versions, so a transparent one is set.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置弹出窗体的背景

        // 允许点击弹出窗体外部
        this.setOutsideTouchable(true);

    }

    // 使用系统当前时间的毫秒数作为消息的唯一标识
    private String buildTransaction(final String type) {
        // Appends the current millis to type, e.g. "webpage" at 123456 ms gives "webpage123456";
        // two calls in the same millisecond produce the same id.
        return (type == null) ? String.valueOf(System
                .currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // No break here on purpose: both WeChat buttons run the branch below, and the scene is
            // chosen later from view's id.
            case R.id.iv_wx_share:

            case R.id.iv_wx_friends_share:

                // 缩略图从网络读取，不能在UI线程进行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ShareInfo shareInfo = WhaleApplication.shareInfo;

                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareInfo.shareUrl;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = shareInfo.title;
                            msg.description = shareInfo.desc;
                            Bitmap thumb;
                            // Blocking network read; any failure here or while decoding jumps to
                            // the catch below and nothing is sent.
                            try (InputStream in = new URL(shareInfo.thumbnail).openStream()) {
                                thumb = BitmapFactory.decodeStream(in);
                            }

                            msg.thumbData = Util.bmpToByteArray(thumb, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("webpage");
                            req.message = msg;

                            // The first WeChat button shares to a chat session, the other to the
                            // timeline.
                            if (view.getId() == R.id.iv_wx_share) {
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            } else {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            }

                            WhaleApplication.wxApi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                break;

            // This button does nothing beyond closing the popup, the same as cancel.
            case R.id.iv_sina_share:
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }
}
