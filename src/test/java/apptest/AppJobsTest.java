/*
 * Robolectric tests shared by both apps. Every helper reaches the app's classes, static fields and
 * R ids by reflection from the subclass's package name, so one body of tests checks either app.
 * Page calls are made on a separate thread through the Ponto object that the WebView registered as
 * PontoProtocol. Replies and page notifications are read back as the WebView's last loaded
 * javascript: URL. WeChat traffic is observed in WXAPIFactory's static registeredAppId and
 * lastReq, which forgetWeChat clears after each test.
 */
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
import com.sun.net.httpserver.HttpServer;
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

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The jobs of both apps, run for the app whose package the subclass sits in: through that app's classes as
 * its manifest joins them, the page's calls through the Ponto bridge, and WeChat's answers as intents.
 */
public abstract class AppJobsTest {

    /**
     * The package of the concrete subclass, for example com.tortaria.hrw for HrwTest; every class,
     * field and id lookup is prefixed with it.
     */
    private final String app = getClass().getPackage().getName();

    /**
     * The WeChat record lives in statics, so clearing it stops one test's registration or request
     * from satisfying the next test's asserts; weiboAndCancelCloseThePopup relies on lastReq
     * starting null.
     */
    @After
    public void forgetWeChat() {
        WXAPIFactory.registeredAppId = null;
        WXAPIFactory.lastReq = null;
    }

    /**
     * Follows the launcher intent through the manifest. The splash must set up the application
     * statics and the WeChat registration at once, then start MainActivity only after the delay.
     */
    @Test
    public void start() throws Exception {
        Intent launch = application().getPackageManager().getLaunchIntentForPackage(app);
        Activity splash = launch(launch);
        assertEquals(app + ".SplashActivity", splash.getClass().getName());
        assertSame(application(), field("WhaleApplication", "instance"));
        assertNotNull(field("WhaleApplication", "shareInfo"));
        assertNotNull(field("WhaleApplication", "wxApi"));
        assertEquals(field("Constants", "WX_APP_ID"), WXAPIFactory.registeredAppId);
        // Nothing has started yet, which shows the hand-off waits for the delay instead of running
        // in onCreate.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Moves Robolectric's main-looper clock forward by the two-second splash delay, so the
        // posted runnable runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // The started intent is itself resolved and launched, so the manifest must also declare
        // MainActivity.
        Activity front = launch(shadowOf(splash).getNextStartedActivity());
        assertEquals(app + ".ponto.MainActivity", front.getClass().getName());
        System.out.println("front: " + front.getClass().getName() + "  url: " + lastUrl());
    }

    /**
     * Checks what MainActivity.onCreate wires up: the instance and WebView statics, JavaScript
     * turned on, Ponto registered as PontoProtocol, and Constants.START_URL loaded over https.
     */
    @Test
    public void mainPage() throws Exception {
        Activity main = startMain();
        assertSame(main, field("ponto.MainActivity", "mInstance"));
        assertSame(main.findViewById(id("custom_webview")), webView());
        assertTrue(webView().getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView()).getJavascriptInterface("PontoProtocol") instanceof Ponto);
        assertEquals(field("Constants", "START_URL"), lastUrl());
        assertTrue(lastUrl(), lastUrl().startsWith("https://"));
    }

    /**
     * A successful call answers with type 0 and echoes the "cb" callback id that request passes;
     * the toast shows JSAlert.toast really ran.
     */
    @Test
    public void pageCallReachesModuleOnUiThread() throws Exception {
        startMain();
        JSONObject answer = call("JSAlert", "toast", "{\"message\":\"hello\"}");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(0, answer.getInt("type"));
        assertEquals("cb", answer.getString("callbackId"));
    }

    /**
     * Type 1 is an error reply. An unknown module, an unknown method and a module method that
     * throws must all answer the page instead of crashing.
     */
    @Test
    public void pageCallErrorsGoBackAsErrors() throws Exception {
        startMain();
        assertEquals(1, call("JSNone", "toast", "{}").getInt("type"));
        assertEquals(1, call("JSAlert", "none", "{}").getInt("type"));
        // JSAlert.toast throws on no params at all.
        assertEquals(1, call("JSAlert", "toast", null).getInt("type"));
    }

    /**
     * With 立即升级 as the ok text, the positive click must close the dialog and load the page's
     * jumpToUpgrade function.
     */
    @Test
    public void alertOkUpgradeRunsJumpToUpgrade() throws Exception {
        startMain();
        call("JSAlert", "alertOk", "{\"title\":\"New\",\"message\":\"1.7\",\"ok\":\"立即升级\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New", shadowOf(dialog).getTitle().toString());
        assertEquals("1.7", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("javascript:jumpToUpgrade();", lastUrl());
    }

    @Test
    public void alertOkCancelCancelOnlyCloses() throws Exception {
        startMain();
        call("JSAlert", "alertOkCancel", "{\"title\":\"T\",\"message\":\"M\",\"ok\":\"立即升级\",\"cancel\":\"Later\"}");
        // Keeps the reply to the call itself, so the last check shows the cancel click loaded no
        // further URL.
        String answered = lastUrl();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(answered, lastUrl());
    }

    /**
     * Unparseable params still show a dialog, with an empty title and message, and log an error
     * tagged with the module's class name.
     */
    @Test
    public void alertWithBadJsonIsLoggedAndEmpty() throws Exception {
        startMain();
        call("JSAlert", "alertOk", "not json");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", shadowOf(dialog).getTitle().toString());
        assertEquals("", shadowOf(dialog).getMessage().toString());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag(app + ".ponto.JSAlert").get(0).type);
    }

    /**
     * Expects a VIEW intent for the given URL with FLAG_ACTIVITY_NEW_TASK, which Android requires
     * when an activity is started from outside an activity.
     */
    @Test
    public void openUrlOpensSystemBrowser() throws Exception {
        startMain();
        call("JSBrowser", "openUrl", "{\"content\":\"http://example.com/a\"}");
        Intent intent = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.com/a", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void webviewLogWritesPageMessage() throws Exception {
        startMain();
        call("JSLog", "webviewLog", "{\"message\":\"page says\"}");
        assertEquals("page says", ShadowLog.getLogsForTag(app + ".ponto.JSLog").get(0).msg);
    }

    /**
     * signOut must clear the cookies of the start URL. loginThirdParty must send WeChat a SendAuth
     * request with the snsapi_userinfo scope and the fixed state freshone_wx_login.
     */
    @Test
    public void signOutRemovesCookiesAndLoginAsksWeChat() throws Exception {
        startMain();
        String url = (String) field("Constants", "START_URL");
        CookieManager.getInstance().setCookie(url, "session=1");
        call("JSLogin", "signOut", "{}");
        // getCookie gives null once no cookie is left for the URL.
        assertNull(CookieManager.getInstance().getCookie(url));

        call("JSLogin", "loginThirdParty", "{}");
        SendAuth.Req req = (SendAuth.Req) WXAPIFactory.lastReq;
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("freshone_wx_login", req.state);
    }

    /**
     * Each params field must land in its PayReq field, with packageValue fixed to Sign=WXPay and
     * coNbr carried in extData; joining them with spaces checks all of them in one assert.
     */
    @Test
    public void wechatPaySendsPayReq() throws Exception {
        startMain();
        call("JSPay", "wechatPay", "{\"appId\":\"A\",\"mchId\":\"M\",\"prepayId\":\"P\",\"nonceStr\":\"N\","
                + "\"timeStamp\":\"T\",\"paySign\":\"S\",\"coNbr\":\"C\"}");
        PayReq req = (PayReq) WXAPIFactory.lastReq;
        assertEquals("A M P N T Sign=WXPay S C", String.join(" ", req.appId, req.partnerId, req.prepayId,
                req.nonceStr, req.timeStamp, req.packageValue, req.sign, req.extData));
    }

    /**
     * Uses request rather than call, because the last URL may already be the payment notice
     * instead of a Ponto.response. waitFor covers a notice that arrives later. Status 9000 must
     * report 'true' for out_trade_no T1.
     */
    @Test
    public void aliPayPaidTellsThePage() throws Exception {
        startMain();
        // The PayTask stub gives 9000 for the next payment only, then falls back to 6001.
        PayTask.setNextResultStatus("9000");
        request("JSPay", "aliPay", "{\"out_trade_no\":\"T1\",\"subject\":\"tea\"}");
        waitFor(() -> lastUrl().equals("javascript:appPayment.wechatPayNotify('T1','true');"));
    }

    /**
     * Pending (8000) only shows a toast. The next payment has no status set, so it gets the stub's
     * 6001 and must report 'false' with a failure toast.
     */
    @Test
    public void aliPayPendingTellsNothingAndUnpaidTellsFalse() throws Exception {
        startMain();
        PayTask.setNextResultStatus("8000");
        request("JSPay", "aliPay", "{\"out_trade_no\":\"T2\"}");
        // Whatever the call left behind, so the assert after the toast shows that 8000 loaded no
        // notification.
        String answered = lastUrl();
        waitFor(() -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(answered, lastUrl());

        request("JSPay", "aliPay", "{\"out_trade_no\":\"T3\"}");
        waitFor(() -> lastUrl().equals("javascript:appPayment.wechatPayNotify('T3','false');"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setShareInfo, not the start of the activity, must turn the native share button on; a tap on
     * it must then open the share popup.
     */
    @Test
    public void setShareInfoEnablesShareButtonThatShowsPopup() throws Exception {
        Activity main = startMain();
        View button = main.findViewById(id("iv_right"));
        assertFalse(button.isEnabled());
        JSONObject answer = call("JSShare", "setShareInfo", "{\"title\":\"T\",\"link\":\"http://shop.example/x\"}");
        // Compares exact JSON text, so the module must put code before data and give code as a
        // string.
        assertEquals("{\"code\":\"200\",\"data\":\"ok\"}", answer.getJSONObject("params").toString());
        assertTrue(button.isEnabled());
        button.performClick();
        assertTrue(shadowOf(application()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void popShareWinShowsPopup() throws Exception {
        startMain();
        JSONObject answer = call("JSShare", "popShareWin", "{}");
        assertEquals("200", answer.getJSONObject("params").getString("code"));
        assertTrue(shadowOf(application()).getLatestPopupWindow().isShowing());
    }

    /**
     * Serves a real PNG thumbnail from a local HTTP server. It checks that a chat share and a
     * Moments share each carry the title, description, link and thumbnail bytes, sent to the right
     * scene.
     */
    @Test
    public void shareSendsChatToSessionAndMomentsToTimeline() throws Exception {
        startMain();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The thumbnail is served once the tap has returned: a share that reads it on the UI thread waits in vain.
        Semaphore tapped = new Semaphore(0);
        List<Boolean> servedAfterTap = new CopyOnWriteArrayList<>();
        // Port 0 takes a free port, which is read back for the thumbnail URL; a backlog of 0 uses
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try {
                // Records whether the tap had already returned when the download began; waiting at
                // most two seconds stops a blocked download from hanging the test.
                servedAfterTap.add(tapped.tryAcquire(2, TimeUnit.SECONDS));
            } catch (InterruptedException e) {
                servedAfterTap.add(false);
            }
            // The length given here must match the bytes written, since it fixes the response's
            // Content-Length.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            call("JSShare", "setShareInfo", "{\"title\":\"T\",\"desc\":\"D\",\"thumbnail\":\"http://localhost:"
                    + server.getAddress().getPort() + "/t.png\",\"link\":\"http://shop.example/x\"}");
            PopupWindow popup = popup();

            SendMessageToWX.Req req = share(popup, "iv_wx_share", tapped);
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertEquals("T", req.message.title);
            assertEquals("D", req.message.description);
            assertEquals("http://shop.example/x", req.message.mediaObject.webpageUrl);
            assertTrue(req.message.thumbData.length > 0);

            assertEquals(SendMessageToWX.Req.WXSceneTimeline, share(popup, "iv_wx_friends_share", tapped).scene);
            // Exactly two downloads, one per share, and both began after their tap had returned.
            assertEquals(Arrays.asList(true, true), servedAfterTap);
        } finally {
            // Runs even when an assert fails, so the server's thread does not outlive the test.
            server.stop(0);
        }
    }

    /**
     * The Weibo and cancel buttons must each close a freshly opened popup without sending WeChat
     * anything.
     */
    @Test
    public void weiboAndCancelCloseThePopup() throws Exception {
        startMain();
        for (String button : new String[] {"iv_sina_share", "tv_cancel"}) {
            PopupWindow popup = popup();
            popup.getContentView().findViewById(id(button)).performClick();
            assertFalse(button, popup.isShowing());
        }
        // This is null only because forgetWeChat cleared the previous test's request.
        assertNull(WXAPIFactory.lastReq);
    }

    /**
     * Both WeChat entry activities must report pay answers to the page in the same way.
     */
    @Test
    public void weChatPayAnswerToEntryActivityTellsThePage() throws Exception {
        assertPayAnswerTellsThePage("wxapi.WXEntryActivity");
    }

    @Test
    public void weChatPayAnswerToPayEntryActivityTellsThePage() throws Exception {
        assertPayAnswerTellsThePage("wxapi.WXPayEntryActivity");
    }

    /**
     * A login answer finishes its activity, stores the code and tells the page, which then fetches
     * the code through getWeixinAuthCode as data of a 200 reply.
     */
    @Test
    public void weChatLoginAnswerStoresCodeForThePage() throws Exception {
        startMain();
        assertTrue(weChatAnswers("wxapi.WXEntryActivity", SendAuth.TYPE, 0, "CODE1").isFinishing());
        assertEquals("javascript:appLogin.wxLoginNotify();", lastUrl());
        JSONObject answer = call("JSLogin", "getWeixinAuthCode", "{}");
        assertEquals("{\"code\":\"200\",\"data\":\"CODE1\"}", answer.getJSONObject("params").toString());
    }

    /**
     * A blank code is still stored, but the page is not told, so the last URL stays the start
     * page.
     */
    @Test
    public void weChatLoginAnswerWithBlankCodeTellsNothing() throws Exception {
        startMain();
        assertTrue(weChatAnswers("wxapi.WXEntryActivity", SendAuth.TYPE, 0, " ").isFinishing());
        assertEquals(" ", field("WhaleApplication", "wxAuthCode"));
        assertEquals(field("Constants", "START_URL"), lastUrl());
    }

    /**
     * Sends WeChat's refresh broadcast after clearing the registration, so the assert proves the
     * app registered Constants.WX_APP_ID again in answer.
     */
    @Test
    public void weChatRefreshRegistersAppAgain() throws Exception {
        WXAPIFactory.registeredAppId = null;
        application().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        idle();
        assertEquals(field("Constants", "WX_APP_ID"), WXAPIFactory.registeredAppId);
    }

    /**
     * Each named ToastHelper method must show exactly this text; a null path for showSavePicResult
     * stands for a failed save.
     */
    @Test
    public void toastHelperShowsEachText() throws Exception {
        assertToast("网络连接不上，发送失败", "ShowSendFailure");
        assertToast("图片保存成功，保存在：/sdcard/a.png", "showSavePicResult", "/sdcard/a.png");
        // The cast makes null a single text argument instead of a null varargs array.
        assertToast("图片保存失败", "showSavePicResult", (String) null);
        assertToast("网络错误", "showNetworkErr");
        assertToast("warning", "ShowWarning", "warning");
        assertToast("long warning", "ShowLongWarning", "long warning");
        assertToast("info", "ShowInfo", "info");
    }

    /**
     * errCode 0 must report 'true' and -2 must report 'false', each with the order number that the
     * answer carries in extData; every answer also finishes its activity.
     */
    private void assertPayAnswerTellsThePage(String activity) throws Exception {
        startMain();
        assertTrue(weChatAnswers(activity, PayResp.TYPE, 0, "NO1").isFinishing());
        assertEquals("javascript:appPayment.wechatPayNotify('NO1','true');", lastUrl());
        assertTrue(weChatAnswers(activity, PayResp.TYPE, -2, "NO2").isFinishing());
        assertEquals("javascript:appPayment.wechatPayNotify('NO2','false');", lastUrl());
    }

    /**
     * Calls every public method with that name statically, passing the application first and then
     * the texts, so the name must not be overloaded with other parameters.
     */
    private void assertToast(String text, String name, String... texts) throws Exception {
        for (Method method : appClass("util.ToastHelper").getMethods()) {
            if (method.getName().equals(name)) {
                Object[] args = new Object[texts.length + 1];
                args[0] = application();
                System.arraycopy(texts, 0, args, 1, texts.length);
                method.invoke(null, args);
            }
        }
        assertEquals(name, text, ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's answer, as the intent that WeChat starts the app's activity with. */
    private Activity weChatAnswers(String activity, int type, int errCode, String data) throws Exception {
        // The same string goes in as extData and as code, so it serves as the order number for pay
        // answers and as the code for login answers.
        Intent intent = new Intent().setClassName(app, app + "." + activity)
                .putExtra(WXAPIFactory.EXTRA_TYPE, type).putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode)
                .putExtra(WXAPIFactory.EXTRA_EXT_DATA, data).putExtra(WXAPIFactory.EXTRA_CODE, data);
        return launch(intent);
    }

    /** The page's call Ponto.invoke(module, method, params, callback), as the bridge gets it off the UI thread. */
    private void request(String module, String method, String params) throws Exception {
        Ponto ponto = (Ponto) shadowOf(webView()).getJavascriptInterface("PontoProtocol");
        // The thread stands in for the page's JavaScript thread; join and then idle run whatever
        // the bridge posted to the main looper.
        Thread page = new Thread(() -> ponto.request("", module, method, params, "cb"));
        page.start();
        page.join();
        idle();
    }

    /** The page's call, and the bridge's answer to its callback. */
    private JSONObject call(String module, String method, String params) throws Exception {
        request(module, method, params);
        String url = lastUrl();
        // The reply URL is javascript:Ponto.response(<JSON string literal>). The tokenizer
        // unquotes that literal, and its text is parsed again: Ponto.response("{\"type\":0}")
        // gives an object with type 0.
        String prefix = "javascript:Ponto.response(";
        assertTrue(url, url.startsWith(prefix));
        return new JSONObject((String) new JSONTokener(url.substring(prefix.length(), url.length() - 1)).nextValue());
    }

    /**
     * Opens the share popup through the page's own call and returns the latest popup that
     * Robolectric recorded.
     */
    private PopupWindow popup() throws Exception {
        call("JSShare", "popShareWin", "{}");
        return shadowOf(application()).getLatestPopupWindow();
    }

    /** Taps a share button, then lets the thumbnail be served, and returns what WeChat was sent. */
    private SendMessageToWX.Req share(PopupWindow popup, String button, Semaphore tapped) throws Exception {
        // Cleared first, so that waitFor sees this tap's request and not the previous share's.
        WXAPIFactory.lastReq = null;
        popup.getContentView().findViewById(id(button)).performClick();
        // Released only after performClick has returned, which is what the server's tryAcquire
        // checks for.
        tapped.release();
        waitFor(() -> WXAPIFactory.lastReq != null);
        return (SendMessageToWX.Req) WXAPIFactory.lastReq;
    }

    private Activity startMain() throws Exception {
        return launch(new Intent().setClassName(app, app + ".ponto.MainActivity"));
    }

    /** Starts the activity that the intent names, once the app's manifest resolves it. */
    private Activity launch(Intent intent) throws Exception {
        // Resolving first makes the test fail when the manifest lacks the activity; setup then
        // drives the activity through create to resume and makes it visible.
        String name = application().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, idling the main looper between polls so
     * that posted results land; the final assert fails if the condition is still false.
     */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.call());
    }

    /**
     * Runs every task that is already due on the main looper, without moving its clock.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Application application() {
        return RuntimeEnvironment.getApplication();
    }

    private Class<?> appClass(String name) throws ClassNotFoundException {
        return Class.forName(app + "." + name);
    }

    /**
     * Reads a public static field by reflection; a missing class or field throws and so fails the
     * test.
     */
    private Object field(String className, String name) throws Exception {
        return appClass(className).getField(name).get(null);
    }

    /**
     * R$id is the nested id class of the app's R, so ids come from the app under test.
     */
    private int id(String name) throws Exception {
        return appClass("R$id").getField(name).getInt(null);
    }

    private WebView webView() throws Exception {
        return (WebView) field("WhaleApplication", "mWebView");
    }

    /**
     * The last URL given to loadUrl, where both Ponto replies and page notifications show up.
     */
    private String lastUrl() throws Exception {
        return shadowOf(webView()).getLastLoadedUrl();
    }
}
