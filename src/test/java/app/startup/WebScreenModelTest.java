/*
 * Runs MainActivity's web screen under Robolectric against local TLS servers, calling the WebView
 * client and chrome callbacks by hand as a WebView would. setUp waits for DomainManager's
 * app-start jobs, installs a client that trusts the test certificate and resolves only localhost,
 * and clears failure counts, recorded events and the pending url. tearDown destroys the activity,
 * restores the clients and stops the servers. The helpers find the current WebView in the window,
 * read its last loaded URL and evaluated script through shadows, and run the main looper. The
 * tests cover loading and reveal, domain switching, the error screen, blank-page guards, renderer
 * crashes, reload requests, external links, file choosing and full-screen video.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.splash.video.PendingReload;
import app.splash.video.DomainManager;
import app.webview3.RetryBlankGuardTask;
import cn.thinkingdata.analytics.TDAnalytics;
import com.welvitra.dynamicdisk.MainActivity;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import web.ReloadRequests;
import webmodel.UrlHolder;

import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The web screen as MainActivity shows it; the WebView callbacks are driven the way a WebView would call them. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenModelTest {
    /**
     * The probe's answer in the form evaluateJavascript delivers it: a JSON-encoded string holding
     * the page state, here complete with no text and no media, which the guard treats as blank.
     */
    private static final String BLANK = "\"{\\\"ready\\\":\\\"complete\\\",\\\"text\\\":0,\\\"media\\\":0}\"";
    private final HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
    private final List<MockWebServer> servers = new ArrayList<>();
    /**
     * The original clients, captured when the test instance is built, are put back in tearDown.
     */
    private final OkHttpClient[] clients = {DomainManager.httpClient, DomainManager.fetchClient};
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Let the jobs of the app start finish before the domains change.
        for (Job job : SequencesKt.toList(DomainManager.scope.getCoroutineContext().get(Job.Key).getChildren())) {
            // Polled instead of joined because join is a suspend function and this is plain Java.
            while (job.isActive()) {
                Thread.sleep(5);
            }
        }
        HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate()).build();
        // Only the local servers answer; the built-in .example domains fail at once.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager())
                .dns(host -> {
                    if (host.equals("localhost")) {
                        return Dns.SYSTEM.lookup(host);
                    }
                    throw new UnknownHostException(host);
                }).build();
        DomainManager.httpClient = client;
        DomainManager.fetchClient = client;
        DomainManager.needsRefresh = false;
        DomainManager.failureCounts.clear();
        TDAnalytics.clearRecordedEvents();
        UrlHolder.instance.pendingUrl.setValue("");
    }

    @After
    public void tearDown() throws Exception {
        close();
        DomainManager.httpClient = clients[0];
        DomainManager.fetchClient = clients[1];
        for (MockWebServer server : servers) {
            server.shutdown();
        }
    }

    /** A local TLS server answering every request with status; returns its "host:port". */
    private String server(int status) throws Exception {
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Every path answers with the same status and a minimal page, so a domain is
                // judged healthy or not by its status alone.
                return new MockResponse().setResponseCode(status).setBody("<html></html>");
            }
        });
        server.start();
        servers.add(server);
        return "localhost:" + server.getPort();
    }

    /** The domain list as the app keeps it: the first is the current domain. */
    private static void domains(String... domains) {
        // The first argument becomes current, and the whole array, current included, becomes the
        // list.
        DomainManager.currentDomain = domains[0];
        DomainManager.domains = Arrays.asList(domains);
    }

    private WebView launch(Intent intent) {
        // setup takes the activity through create, start and resume; a null intent launches
        // without a url extra.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        // The notification permission request of the start is not what the tests look for.
        shadowOf(activity).getNextStartedActivity();
        return webView();
    }

    /** Destroying the activity detaches its views, which ends the composition and disposes the web screen. */
    private void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
            // Idling lets the disposal posted by the detach run before the next step.
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock, running the delayed tasks that fall due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread until done holds (domain probes answer on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of about 10 ms each, some five seconds, before the final assertion
        // fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private WebView webView() {
        idle();
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), WebView.class, found);
        // The first WebView in depth-first order, or null when the window holds none.
        return found.isEmpty() ? null : (WebView) found.get(0);
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private View shown(String text) {
        idle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, so shown of %
        // finds any progress label.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the text's view, or the nearest clickable view around it. */
    private void click(String text) {
        View view = shown(text);
        // Climbs the parents until one is clickable, since a label often sits inside its clickable
        // container.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Reads the last loadUrl target from the shadow, not the page's current location.
     */
    private static String loaded(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    private static WebViewClient client(WebView view) {
        return shadowOf(view).getWebViewClient();
    }

    private static WebChromeClient chrome(WebView view) {
        return shadowOf(view).getWebChromeClient();
    }

    /**
     * Properties of every recorded event with this name, oldest first.
     */
    private static List<JSONObject> events(String name) {
        List<JSONObject> found = new ArrayList<>();
        for (TDAnalytics.Event event : TDAnalytics.recordedEvents()) {
            if (event.name.equals(name)) {
                found.add(event.properties);
            }
        }
        return found;
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the url and the main-frame flag vary; the rest describe a GET made with a user
        // gesture and no redirect.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private static WebResourceError error(int code) {
        return new WebResourceError() {
            public int getErrorCode() {
                return code;
            }

            public CharSequence getDescription() {
                return "net::error " + code;
            }
        };
    }

    private static RenderProcessGoneDetail crashed() {
        // Reports a crash at bound priority, the case the screen answers by rebuilding.
        return new RenderProcessGoneDetail() {
            public boolean didCrash() {
                return true;
            }

            public int rendererPriorityAtExit() {
                return WebView.RENDERER_PRIORITY_BOUND;
            }
        };
    }

    @Test
    public void loadsTheEntryUrlWithItsTraceIdReportsProgressAndRevealsThePage() throws Exception {
        String domain = server(200);
        domains(domain);
        WebView view = launch(null);
        String url = loaded(view);
        // The entry URL is the current domain with a traceId of 32 lowercase hex digits appended.
        assertTrue(url, url.matches("https://" + domain + "\\?traceId=[0-9a-f]{32}"));
        assertEquals(url, events("webview_page_started").get(0).getString("url"));
        assertEquals(1, events("loading_page_view").size());

        client(view).onPageStarted(view, url, null);
        // Progress 60 shows on the loading overlay as 60%.
        chrome(view).onProgressChanged(view, 60);
        assertTrue(shown("60%") != null);
        client(view).onPageCommitVisible(view, url);
        // After commit-visible the overlay stays for more than 700 ms but no more than 800 ms,
        // then hides; the reveal event records that delayed reason.
        idleFor(700);
        assertTrue(shown("%") != null);
        idleFor(100);
        assertNull(shown("%"));
        assertEquals("page_commit_visible_delayed", events("webview_content_revealed").get(0).getString("reason"));
        assertEquals(1, events("loading_page_duration").size());
        // Progress 100 and page finished, arriving after the reveal, add no second reveal event.
        chrome(view).onProgressChanged(view, 100);
        client(view).onPageFinished(view, url);
        assertEquals(1, events("webview_content_revealed").size());
        // Nothing stays on watch once the page showed.
        idleFor(9000);
        assertTrue(events("webview_white_screen_check").isEmpty());
        // The same WebView still holds the same URL, so no rebuild or switch happened in those 9
        // seconds.
        assertEquals(url, loaded(webView()));
    }

    @Test
    public void aNetworkErrorOnTheCurrentDomainSwitchesToTheNextHealthyDomain() throws Exception {
        String down = server(503);
        String up = server(200);
        domains(down, up);
        WebView view = launch(null);
        String url = loaded(view);
        client(view).onPageCommitVisible(view, url);
        // 800 ms covers the reveal delay, so the overlay is hidden before the errors arrive.
        idleFor(800);
        assertNull(shown("%"));

        // Errors that are no failure of the domain leave it as it is; HTTP and SSL errors are reported.
        client(view).onReceivedError(view, request(url + "/app.js", false), error(WebViewClient.ERROR_CONNECT));
        // Neither the subresource failure above nor a main-frame error on another host counts as a
        // failure of the current domain.
        client(view).onReceivedError(view, request("https://other.example/", true), error(WebViewClient.ERROR_CONNECT));
        // An unsupported scheme is no network failure of the domain either.
        client(view).onReceivedError(view, request(url, true), error(WebViewClient.ERROR_UNSUPPORTED_SCHEME));
        // An HTTP 503 is reported with its status as error_code but does not switch the domain.
        client(view).onReceivedHttpError(view, request(url, true), new WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null));
        boolean[] cancelled = {false};
        client(view).onReceivedSslError(view, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate(cert.certificate()), url));
        // The SSL error is cancelled, not proceeded.
        assertTrue(cancelled[0]);
        List<JSONObject> reported = events("domain_error_trigger");
        // The last two domain_error_trigger events are the HTTP error and then the SSL error, in
        // call order.
        assertEquals("503", reported.get(reported.size() - 2).getString("error_code"));
        assertEquals("SSL_ERROR", reported.get(reported.size() - 1).getString("error_code"));
        assertNull(shown("%"));
        assertEquals(url, loaded(view));
        assertEquals(down, DomainManager.currentDomain);

        // A host lookup failure on the page's own main frame counts as a domain failure: the
        // overlay returns and the other domains are probed off the main thread.
        client(view).onReceivedError(view, request(url, true), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertTrue(shown("%") != null);
        // Probes answer on OkHttp threads, so the test keeps idling the main looper until the
        // switched load appears.
        await(() -> loaded(view).startsWith("https://" + up));
        // The load on the new domain carries its own traceId.
        assertTrue(loaded(view).contains("traceId="));
        assertEquals(up, DomainManager.currentDomain);
        JSONObject switched = events("domain_switch").get(0);
        assertEquals(down, switched.getString("old_domain"));
        assertEquals(up, switched.getString("new_domain"));
    }

    @Test
    public void whenNoDomainAnswersTheErrorScreenOffersRetryAndContactSupport() throws Exception {
        String down = server(503);
        domains(down, server(500));
        WebView view = launch(null);
        String url = loaded(view);
        // A timeout on the main frame starts selection; both servers answer 5xx, so none is
        // healthy, the error screen appears and the current domain stays.
        client(view).onReceivedError(view, request(url, true), error(WebViewClient.ERROR_TIMEOUT));
        await(() -> shown("Retry") != null);
        assertNull(shown("%"));
        assertEquals(down, DomainManager.currentDomain);

        click("Contact Support");
        Intent support = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        // The support link opens this fixed URL with ACTION_VIEW, not one of the local domains set
        // by the test.
        assertEquals("https://portal.example", support.getDataString());

        click("Retry");
        WebView retried = webView();
        // Retry builds a new WebView instead of reloading the old one.
        assertNotSame(view, retried);
        // The retried URL on the same down domain adds a _t stamp of digits before the traceId.
        assertTrue(loaded(retried), loaded(retried).matches("https://" + down + "\\?_t=\\d+&traceId=[0-9a-f]{32}"));
        assertNull(shown("Retry"));
    }

    @Test
    public void theWhiteScreenWatchdogSwitchesTheDomainOfABlankPage() throws Exception {
        String down = server(503);
        String up = server(200);
        domains(down, up);
        WebView view = launch(null);
        // After 8 seconds without a commit the white-screen check runs and switches to the next
        // healthy domain.
        idleFor(8000);
        await(() -> webView() != view && loaded(webView()).startsWith("https://" + up));
        // The blank WebView is destroyed, not reused.
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals("domain_switch", events("webview_white_screen_check").get(0).getString("action"));
        // The switch records white_screen as its reason.
        assertEquals("white_screen", events("domain_switch").get(0).getString("reason"));
    }

    @Test
    public void theStartupBlankGuardRebuildsOnceThenShowsTheErrorAndIgnoresAStaleLoad() throws Exception {
        domains(server(200));
        String page = "https://" + server(200) + "/promo";
        // A push at a cold start is a high-risk entry: 3.5 s later a blank page is probed.
        WebView view = launch(new Intent(Intent.ACTION_MAIN).putExtra("url", page));
        idleFor(3500);
        // The guard's probe is the last script evaluated; passing BLANK to its callback plays the
        // page's answer.
        assertEquals(RetryBlankGuardTask.PROBE, shadowOf(view).getLastEvaluatedJavascript());
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(BLANK);
        WebView rebuilt = webView();
        assertNotSame(view, rebuilt);
        // The rebuild loads the same page with _wr=1 before the traceId, marking the one rebuild
        // allowed.
        assertTrue(loaded(rebuilt), loaded(rebuilt).startsWith(page + "?_wr=1&traceId="));
        assertEquals("silent_rebuild", events("webview_white_screen_check").get(0).getString("action"));
        assertNull(shown("Retry"));

        // The rebuilt page stays blank: the watchdog does not rebuild a second time in this load.
        idleFor(8000);
        // The second check in this load shows the error instead of rebuilding again.
        assertEquals("show_error", events("webview_white_screen_check").get(1).getString("action"));
        assertTrue(shown("Retry") != null);
        // The error screen keeps the rebuilt WebView in the window.
        assertEquals(rebuilt, webView());

        // A newer load (a priority link) makes the scheduled guard stale.
        close();
        WebView next = launch(new Intent(Intent.ACTION_MAIN).putExtra("url", page));
        // Publishing a priority url after launch starts a newer load, which makes the guard
        // scheduled by the launch stale.
        UrlHolder.instance.pendingUrl.setValue(page + "?from=push");
        idle();
        assertTrue(loaded(next).startsWith(page + "?from=push&traceId="));
        idleFor(3500);
        // No script was evaluated after 3.5 s, so the stale guard did not probe.
        assertNull(shadowOf(next).getLastEvaluatedJavascript());
    }

    @Test
    public void aGoneRendererRebuildsTheWebViewOncePerLoad() throws Exception {
        domains(server(200));
        WebView view = launch(null);
        String url = loaded(view);
        // Returning true tells the WebView that the app handled the gone renderer, so the app
        // process is not killed.
        assertTrue(client(view).onRenderProcessGone(view, crashed()));
        WebView rebuilt = webView();
        assertNotSame(view, rebuilt);
        assertTrue(shadowOf(view).wasDestroyCalled());
        // The rebuilt load keeps the entry URL without its old query and adds _wr=1 and a new
        // traceId.
        assertTrue(loaded(rebuilt), loaded(rebuilt).startsWith(url.substring(0, url.indexOf('?')) + "?_wr=1&traceId="));

        // A second crash in the same load goes to the error screen, not to another rebuild.
        client(rebuilt).onRenderProcessGone(rebuilt, crashed());
        assertTrue(shown("Retry") != null);
        assertEquals(rebuilt, webView());
    }

    @Test
    public void anAdminReloadRequestReloadsTheEntryUrlOnce() throws Exception {
        String domain = server(200);
        domains(domain);
        WebView view = launch(null);
        // The request names an entry url, so the reload loads it instead of the route's own URL.
        ReloadRequests.request("admin_manual_reload", "https://" + domain + "/next");
        await(() -> webView() != view);
        WebView reloaded = webView();
        assertTrue(loaded(reloaded), loaded(reloaded).matches("https://" + domain + "/next\\?_t=\\d+&traceId=[0-9a-f]{32}"));
        // The pending signal is cleared once it is consumed, so the same request is not applied
        // twice.
        assertNull(PendingReload.signal.getValue());
    }

    @Test
    public void aNonHttpLinkGoesToTheLinkLauncher() throws Exception {
        domains(server(200));
        WebView view = launch(null);
        // False lets the WebView load an https link itself, and no activity is started.
        assertFalse(client(view).shouldOverrideUrlLoading(view, request("https://page.example/next", true)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A tel: link is taken over: true stops the WebView, and a VIEW intent with the same URI
        // is started.
        assertTrue(client(view).shouldOverrideUrlLoading(view, request("tel:+100200", true)));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("tel:+100200", opened.getDataString());
    }

    @Test
    public void theFileInputOpensTheChooserAndItsResultReachesThePage() throws Exception {
        domains(server(200));
        WebView view = launch(null);
        Uri[][] received = {null};
        // The page's callback, where the chooser result must arrive as a Uri array.
        ValueCallback<Uri[]> callback = value -> received[0] = value;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        assertTrue(chrome(view).onShowFileChooser(view, callback, new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            // The screen starts the intent built here, which is checked below by its action.
            public Intent createIntent() {
                return pick;
            }
        }));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        Uri picked = Uri.parse("content://media/picked/1");
        // RESULT_OK with data passes the picked Uri to the callback as a one-element array.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, received[0][0]);
    }

    @Test
    public void aFullScreenVideoViewIsShownAndHidden() throws Exception {
        domains(server(200));
        WebView view = launch(null);
        View video = new View(activity);
        boolean[] hidden = {false};
        // The custom view is added to the window and the screen turns to sensor landscape.
        chrome(view).onShowCustomView(video, () -> hidden[0] = true);
        idle();
        assertTrue(video.isAttachedToWindow());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        chrome(view).onHideCustomView();
        idle();
        assertFalse(video.isAttachedToWindow());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        // Hiding at the WebView's request does not call the page's hide callback.
        assertFalse(hidden[0]);

        // A new page leaves full screen and tells the page.
        chrome(view).onShowCustomView(video, () -> hidden[0] = true);
        // A new page start while in full screen leaves it and calls the callback, so the page
        // learns it left.
        client(view).onPageStarted(view, loaded(view), null);
        idle();
        assertFalse(video.isAttachedToWindow());
        assertTrue(hidden[0]);
    }
}
