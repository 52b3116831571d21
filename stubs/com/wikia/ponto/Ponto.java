/*
 * Stand-in for the Ponto bridge, which can't be had here. It adds the JavaScript interface PontoProtocol
 * that the page's ponto.js calls: request(execContext, target, method, params, callbackId) creates the
 * module modulesPackage.target with the WebView's context, calls its method(String params) on the UI
 * thread, and answers the page's callback with Ponto.response(json): type 0 with the returned Map as
 * params, or type 1 with a message when the module or method is missing or throws.
 */
package com.wikia.ponto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Ponto {
    private final WebView webView;
    private final String modulesPackage;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public Ponto(WebView webView, String modulesPackage) {
        this.webView = webView;
        this.modulesPackage = modulesPackage;
        webView.addJavascriptInterface(this, "PontoProtocol");
    }

    @JavascriptInterface
    public void request(String execContext, final String target, final String method, final String params,
            final String callbackId) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> answer = call(target, method, params);
                if (!TextUtils.isEmpty(callbackId)) {
                    answer.put("callbackId", callbackId);
                    String json = new JSONObject(answer).toString();
                    webView.loadUrl("javascript:Ponto.response(" + JSONObject.quote(json) + ")");
                }
            }
        });
    }

    private Map<String, Object> call(String target, String method, String params) {
        Map<String, Object> answer = new HashMap<String, Object>();
        try {
            Object module = Class.forName(modulesPackage + "." + target)
                    .getConstructor(Context.class).newInstance(webView.getContext());
            Object returned = module.getClass().getMethod(method, String.class).invoke(module, params);
            answer.put("type", 0);
            answer.put("params", returned instanceof Map ? returned : null);
        } catch (ReflectiveOperationException e) {
            Throwable error = e instanceof InvocationTargetException ? e.getCause() : e;
            answer.put("type", 1);
            answer.put("params", Collections.singletonMap("message", String.valueOf(error)));
        }
        return answer;
    }
}
