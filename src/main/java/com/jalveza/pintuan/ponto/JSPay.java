/*
 * Starts WeChat and Alipay payments from JSON strings. For WeChat, fields are copied into a PayReq
 * and sent through the shared wxApi, and no result is handled here. For Alipay, getOrderInfo
 * flattens the JSON into a quoted key=value string, and a background thread runs PayTask.pay. The
 * raw result and the order number then travel in a Message to mHandler, which reads the status and
 * reports to the page through WhaleApplication.mWebView. mHandler is built at construction, so
 * JSPay must be created on a thread that has a Looper.
 */
package com.jalveza.pintuan.ponto;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalveza.pintuan.Constants;
import com.jalveza.pintuan.WhaleApplication;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JSPay {
	
	private Context mContext;

	private static final String TAG = JSLogin.class.getCanonicalName();
	
	public JSPay(Context context)
	{
		this.mContext = context;
	}
	
	//微信支付
	public void wechatPay(String params)
	{
		// These stay empty if params is not valid JSON, and the request is still sent with the
		// empty fields.
		String appId = "";
		String timeStamp = "";
		String nonceStr = "";
		String prepayId = "";
		String mchId = "";
		String paySign = "";
		String coNbr = "";
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				appId = message.optString("appId");
				timeStamp = message.optString("timeStamp");
				nonceStr = message.optString("nonceStr");
				prepayId = message.optString("prepayId");
				mchId = message.optString("mchId");
				paySign = message.optString("paySign");
				coNbr = message.optString("coNbr");
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
		
		//调用微信支付接口
		
		PayReq req = new PayReq();
		req.appId			= appId;
		// mchId from the page goes into partnerId, and coNbr travels in extData.
		req.partnerId		= mchId;
		req.prepayId		= prepayId;
		req.nonceStr		= nonceStr;
		req.timeStamp		= timeStamp;
		req.packageValue	= "Sign=WXPay";
		req.sign			= paySign; // Signature
		req.extData			= coNbr;
		WhaleApplication.wxApi.sendReq(req);
	}
	
	//支付宝支付接口
	public void aliPay(String params)
	{
		try {
			JSONObject message = new JSONObject(params);
			
			if(message!=null)
			{
				// Built before the thread starts so the runnable captures only final strings.
				final String payInfo = this.getOrderInfo(message);
				final String out_trade_no = message.optString("out_trade_no");
				
				Runnable payRunnable = new Runnable() {

					@Override
					public void run() {
						// PayTask is given MainActivity.mInstance, not mContext.
						PayTask alipay = new PayTask(MainActivity.mInstance);
						// pay blocks until the payment flow ends, which is why it runs off the
						// calling thread.
						String result = alipay.pay(payInfo);

						Map retMap = new HashMap();
						retMap.put("result", result);
						retMap.put("out_trade_no", out_trade_no);

						Message msg = new Message();
						msg.what = Constants.SDK_ALIPAY_FLAG;
						msg.obj = retMap;
						// Posts the result back to the thread that owns mHandler, so the toast and
						// web view calls below run there.
						mHandler.sendMessage(msg);
					}
				};
				Thread payThread = new Thread(payRunnable);
				payThread.start();
			}
			
		} catch (JSONException e) {
            Log.e(TAG, "JSONException while parsing messaging data", e);
        }
	}
	
	/**
	 * Handler() with no Looper argument binds to the Looper of the thread that constructs this
	 * object.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case Constants.SDK_ALIPAY_FLAG: {
				Map msgMap = (Map)msg.obj;
				String out_trade_no = (String)msgMap.get("out_trade_no");
				
				PayResult payResult = new PayResult((String) msgMap.get("result"));
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				payResult.getResult();
				Map retMap = payResult.getResultMap();
				
				String resultStatus = payResult.getResultStatus();
				// Status 9000 with out_trade_no in the parsed map gives that number and "true".
				// Status 9000 without it keeps the request's number and "false". Status 8000 shows
				// a toast and breaks out, so the page is not notified. Any other status shows a
				// failure toast and notifies with "false".
				String retFlag = "false";
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					if(retMap.get("out_trade_no") != null)
					{
						out_trade_no = (String)retMap.get("out_trade_no");
						retFlag = "true";
					}
					
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					
					if (TextUtils.equals(resultStatus, "8000")) {  
						Toast.makeText(MainActivity.mInstance, "支付结果确认中", Toast.LENGTH_SHORT).show();  
						break;
				    } else {  
				        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误  
				    	Toast.makeText(MainActivity.mInstance, "支付失败", Toast.LENGTH_SHORT).show();  
						retFlag = "false";
				    }
				}
				
				// For example, out_trade_no A1 with success gives
				// javascript:appPayment.wechatPayNotify('A1','true'); Alipay results use the same
				// page function.
				String s = String.format("javascript:appPayment.wechatPayNotify('%s','%s');", out_trade_no, retFlag);
				WhaleApplication.mWebView.loadUrl(s);
				
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * Joins the page-supplied Alipay fields in this fixed order as key="value" pairs separated by
	 * &, e.g. partner="p1"&seller_id="s1"&...; absent keys become empty quotes. The sign is taken
	 * from the page, not computed here.
	 */
	public String getOrderInfo(JSONObject message)
	{
		String orderInfo = "partner=" + "\"" + message.optString("partner") + "\"";

		orderInfo += "&seller_id=" + "\"" + message.optString("seller_id") + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + message.optString("out_trade_no") + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + message.optString("subject") + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + message.optString("body") + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + message.optString("total_fee") + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + message.optString("notify_url") + "\"";

		// 服务接口名称
		orderInfo += "&service=" + "\"" + message.optString("service") + "\"";

		// 支付类型
		orderInfo += "&payment_type=" + "\"" + message.optString("payment_type") + "\"";

		// 参数编码
		orderInfo += "&_input_charset=" + "\"" + message.optString("_input_charset") + "\"";

		// 设置支付超时时间
		orderInfo += "&it_b_pay=" + "\"" + message.optString("it_b_pay") + "\"";

		// 支付结束，返回商户应用
		orderInfo += "&return_url=\"" + message.optString("return_url") + "\"";

		// 获取签名字符串
		orderInfo += "&sign=" + "\"" + message.optString("sign") +"\"";

		orderInfo += "&sign_type=" + "\"" + message.optString("sign_type") + "\"";
		return orderInfo;
	}

}
