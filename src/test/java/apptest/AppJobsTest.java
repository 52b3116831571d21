package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wikia.ponto.Ponto;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The jobs of both apps, run for the app whose package the subclass sits in: through that app's classes as
 * its manifest joins them, the page's calls through the Ponto bridge, and WeChat's answers as intents.
 */
public abstract class AppJobsTest {

    private final String app = getClass().getPackage().getName();

    @After
    public void forgetWeChat() {
        WXAPIFactory.registeredAppId = null;
        WXAPIFactory.lastReq = null;
    }

    @Test
    public void start() throws Exception {
        Intent launch = application().getPackageManager().getLaunchIntentForPackage(app);
        Activity splash = launch(launch);
        assertEquals(app + ".SplashActivity", splash.getClass().getName());
        assertSame(application(), field("WhaleApplication", "instance"));
        assertNotNull(field("WhaleApplication", "shareInfo"));
        assertNotNull(field("WhaleApplication", "wxApi"));
        assertEquals(field("Constants", "WX_APP_ID"), WXAPIFactory.registeredAppId);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Activity front = launch(shadowOf(splash).getNextStartedActivity());
        assertEquals(app + ".ponto.MainActivity", front.getClass().getName());
        System.out.println("front: " + front.getClass().getName() + "  url: " + lastUrl());
    }

    @Test
    public void mainPage() throws Exception {
        Activity main = startMain();
        assertSame(main, field("ponto.MainActivity", "mInstance"));
        assertSame(main.findViewById(id("custom_webview")), webView());
        assertTrue(webView().getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView()).getJavascriptInterface("PontoProtocol") instanceof Ponto);
        assertEquals(field("Constants", "START_URL"), lastUrl());
    }

    private Activity startMain() throws Exception {
        return launch(new Intent().setClassName(app, app + ".ponto.MainActivity"));
    }

    /** Starts the activity that the intent names, once the app's manifest resolves it. */
    private Activity launch(Intent intent) throws Exception {
        String name = application().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private Class<?> appClass(String name) throws ClassNotFoundException {
        return Class.forName(app + "." + name);
    }

    private Object field(String className, String name) throws Exception {
        return appClass(className).getField(name).get(null);
    }

    private int id(String name) throws Exception {
        return appClass("R$id").getField(name).getInt(null);
    }

    private WebView webView() throws Exception {
        return (WebView) field("WhaleApplication", "mWebView");
    }

    private String lastUrl() throws Exception {
        return shadowOf(webView()).getLastLoadedUrl();
    }
}
