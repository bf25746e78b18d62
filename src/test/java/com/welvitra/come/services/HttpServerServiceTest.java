package com.welvitra.come.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import app.splash.video.PendingReload;
import app.splash.video.DomainManager;

import com.google.gson.Gson;

import core.AdminTokens;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import web.ReloadSignal;

/** The admin server as HttpServerService starts it, called over its real port. */
@RunWith(RobolectricTestRunner.class)
public class HttpServerServiceTest {
    /**
     * Every request in a test goes through this one client, so consecutive calls can reuse a
     * kept-alive connection to the server.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Set to null once a test has destroyed the service itself, so stopService does not destroy it
     * a second time.
     */
    private ServiceController<HttpServerService> service;
    /**
     * Read right after start so each test authenticates with the token the running server
     * currently accepts.
     */
    private String token;

    @Before
    public void startService() {
        // create followed by startCommand runs the service's start path; the tests rely on the
        // port listening once this returns.
        service = Robolectric.buildService(HttpServerService.class).create().startCommand(0, 1);
        token = AdminTokens.token;
    }

    @After
    public void stopService() {
        // The shutdown test destroys the service and clears the field itself.
        if (service != null) {
            service.destroy();
        }
    }

    // Status code, a blank line, then the body. A POST body the route does not read stays on the
    // kept-alive connection (NanoHTTPD does not skip it), so callers send "" to such routes, as admin.js does.
    private String call(String method, String path, String token, String json) throws IOException {
        // Always the loopback port the service listens on. A non-null token travels in the
        // X-Admin-Token header.
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:8080" + path);
        if (token != null) {
            request.header("X-Admin-Token", token);
        }
        // A null json sends no body, which OkHttp requires for GET and OPTIONS. POST needs a body,
        // so an empty string still sends an empty JSON-typed one.
        RequestBody body = json == null ? null : RequestBody.create(json, MediaType.get("application/json"));
        // try-with-resources closes the response only after the body has been read in full.
        try (Response response = client.newCall(request.method(method, body).build()).execute()) {
            return response.code() + "\n\n" + response.body().string();
        }
    }

    /**
     * Skips past the first blank line that call inserts, so "200\n\n{...}" yields the JSON object.
     */
    private Map json(String response) {
        return new Gson().fromJson(response.substring(response.indexOf("\n\n") + 2), Map.class);
    }

    private SharedPreferences prefs() {
        return D2.b_2.d.prefs();
    }

    private ReloadSignal lastReload() {
        // Each override, reload and reset route is checked through the reason and entry URL
        // carried by the latest value here.
        return (ReloadSignal) PendingReload.signal.getValue();
    }

    @Test
    public void pageAssetsRoutingAndShutdown() throws Exception {
        // The page and its assets need no token, while an /api route answers 401 without a valid
        // one.
        assertTrue(call("GET", "/admin", null, null).contains("admin.js"));
        assertTrue(call("GET", "/admin/", null, null).startsWith("200"));
        assertTrue(call("GET", "/admin.js", null, null).contains("/api/status"));
        assertTrue(call("GET", "/admin.css", null, null).startsWith("200"));
        assertTrue(call("GET", "/api/status", null, null).startsWith("401"));
        assertTrue(call("GET", "/api/status", "wrong", null).startsWith("401"));
        // With a valid token, a GET on a POST-only route gives 405 and an unknown path gives 404.
        assertTrue(call("GET", "/api/reset", token, null).startsWith("405"));
        assertTrue(call("GET", "/nope", token, null).startsWith("404"));
        // The CORS preflight carries no token and still gets 200, with headers that allow
        // X-Admin-Token from any origin.
        try (Response preflight = client.newCall(new Request.Builder().url("http://127.0.0.1:8080/api/reset")
                .method("OPTIONS", null).build()).execute()) {
            assertEquals(200, preflight.code());
            assertEquals("*", preflight.header("Access-Control-Allow-Origin"));
            assertTrue(preflight.header("Access-Control-Allow-Headers").contains("X-Admin-Token"));
        }

        // After destroy, the server has released the port, so the next connection fails with
        // ConnectException. The field is nulled so stopService skips its own destroy.
        service.destroy();
        service = null;
        try {
            call("GET", "/admin", null, null);
            fail("port still open");
        } catch (ConnectException expected) {
        }
    }

    @Test
    public void statusLogsAndTokenRefresh() throws Exception {
        // Status also accepts the token as a query parameter instead of the header.
        Map status = json(call("GET", "/api/status?token=" + token, null, null));
        // Key order is compared as well; Gson's default Map keeps keys in the order the JSON lists
        // them.
        assertEquals(Arrays.asList("applicationId", "versionName", "displayVersionName", "versionCode", "env", "channel",
                "siteCode", "debug", "adminAllowed", "productionRelease", "currentDomain", "domainOverride", "entryUrl",
                "entryUrlOverride", "tokenExpiresAtMs"), Arrays.asList(status.keySet().toArray()));
        // With no override stored, the entry URL is https plus DomainManager's current domain.
        assertEquals("https://" + DomainManager.currentDomain, status.get("entryUrl"));

        // The admin log list already holds the server's own start line.
        List admin = (List) json(call("GET", "/api/logs", token, null)).get("admin");
        assertTrue(admin.toString().contains("Server started adminUrl="));

        // Refreshing invalidates the old token at once: the next call with it gets 401, and the
        // new token gets 200.
        String refreshed = (String) json(call("POST", "/api/token/refresh", token, "")).get("token");
        assertTrue(call("GET", "/api/status", token, null).startsWith("401"));
        assertTrue(call("GET", "/api/status", refreshed, null).startsWith("200"));
    }

    @Test
    public void overridesReloadAndReset() throws Exception {
        // A domain that is blank after trimming is rejected with 400.
        assertTrue(call("POST", "/api/config/domain", token, "{\"domain\":\" \"}").startsWith("400"));
        assertEquals("mirror.example.org",
                json(call("POST", "/api/config/domain", token, "{\"domain\":\"https://mirror.example.org/x\"}")).get("domain"));
        // The override becomes the current domain, leads the domain list, is persisted, and
        // publishes a reload to https plus that domain.
        assertEquals("mirror.example.org", DomainManager.currentDomain);
        assertEquals("mirror.example.org", DomainManager.domains.get(0));
        assertEquals("mirror.example.org", prefs().getString("debug_admin_domain_override", null));
        assertEquals("admin_domain_override", lastReload().reason);
        assertEquals("https://mirror.example.org", lastReload().entryUrl);

        assertTrue(call("POST", "/api/config/entry-url", token, "{\"entryUrl\":\"ftp://x\"}").startsWith("400"));
        assertTrue(call("POST", "/api/config/entry-url", token, "{\"entryUrl\":\"\"}").startsWith("400"));
        assertEquals("https://example.org",
                json(call("POST", "/api/config/entry-url", token, "{\"entryUrl\":\" example.org \"}")).get("entryUrl"));
        assertEquals("https://example.org", prefs().getString("debug_admin_entry_url_override", null));

        // A manual reload goes to the entry-URL override, not to the domain override set earlier.
        call("POST", "/api/reload", token, "");
        assertEquals("admin_manual_reload", lastReload().reason);
        assertEquals("https://example.org", lastReload().entryUrl);

        // Reset removes both stored overrides, returns the current domain to
        // portal-qa.demo.example and reloads that domain.
        call("POST", "/api/reset", token, "");
        assertEquals("portal-qa.demo.example", DomainManager.currentDomain);
        assertFalse(prefs().contains("debug_admin_domain_override"));
        assertFalse(prefs().contains("debug_admin_entry_url_override"));
        assertEquals("admin_reset", lastReload().reason);
        assertEquals("https://portal-qa.demo.example", lastReload().entryUrl);
    }
}
