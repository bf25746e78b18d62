/*
 * Runs the admin HTTP server on NanoServer with NanoHTTPD request types. The constructor registers
 * each method and path with an ApiRouter, and e looks up a handler by method and exact URI for
 * every request. The page handlers serve admin.html, admin.js and admin.css from the app assets.
 * The API and upload handlers go through withAdminToken, which checks the token against
 * AdminTokens before running an AdminAction, an OverrideAction or the upload copy. param gives the
 * override actions their input, first from parameters and then from a JSON body. Failures become
 * router error responses: 401 for a bad token, 400 for IllegalArgumentException and 500 for other
 * exceptions.
 */
package app.admin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import D4.e0_2;

import fi.iki.elonen.NanoHTTPD.DefaultServerSocketFactory;

import com.welvitra.come.services.HttpServerService;

import core.AdminTokens;

import httpd.HttpRequest;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;
import fi.iki.elonen.NanoHTTPD.Response;
import httpd.NanoServer;

import kotlin.collections.CollectionsKt;

import http.ApiRouter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AdminServer extends NanoServer {
    public final HttpServerService service;
    /**
     * Holds the method-to-path-to-handler map read by e, and builds every JSON, error and
     * decorated response.
     */
    public final ApiRouter router;
    /**
     * Parses JSON request bodies in param.
     */
    public final Gson gson;

    public AdminServer(HttpServerService service) {
        c = new DefaultServerSocketFactory();
        this.service = service;
        router = new ApiRouter(18);
        gson = new Gson();
        e0_2 adminPage = new e0_2(1, this, AdminServer.class, "handleAdminPage",
                "handleAdminPage(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 6);
        Method get = Method.GET;
        // Both /admin and /admin/ are registered because e matches the URI exactly, with no
        // trailing-slash handling.
        router.route(get, "/admin", adminPage);
        router.route(get, "/admin/",
                new e0_2(1, this, AdminServer.class, "handleAdminPage",
                "handleAdminPage(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 7));
        router.route(get, "/admin.js",
                new e0_2(1, this, AdminServer.class, "handleAdminScript",
                "handleAdminScript(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 8));
        router.route(get, "/admin.css",
                new e0_2(1, this, AdminServer.class, "handleAdminStyle",
                "handleAdminStyle(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 9));
        router.route(get, "/api/status",
                new e0_2(1, this, AdminServer.class, "handleStatus",
                "handleStatus(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 10));
        router.route(get, "/api/logs",
                new e0_2(1, this, AdminServer.class, "handleLogs",
                "handleLogs(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 11));
        e0_2 refreshToken = new e0_2(1, this, AdminServer.class, "handleRefreshToken",
                "handleRefreshToken(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0,
                12);
        // Token refresh, both config overrides, reload, reset and upload are POST-only, so a GET
        // to any of them gets 405 from e.
        Method post = Method.POST;
        router.route(post, "/api/token/refresh", refreshToken);
        router.route(post, "/api/config/domain",
                new e0_2(1, this, AdminServer.class, "handleDomainOverride",
                "handleDomainOverride(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0,
                13));
        router.route(post, "/api/config/entry-url",
                new e0_2(1, this, AdminServer.class, "handleEntryUrlOverride",
                "handleEntryUrlOverride(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0,
                0, 14));
        router.route(post, "/api/reload",
                new e0_2(1, this, AdminServer.class, "handleReload",
                "handleReload(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 3));
        router.route(post, "/api/reset",
                new e0_2(1, this, AdminServer.class, "handleReset",
                "handleReset(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0, 4));
        router.route(post, "/upload",
                new e0_2(1, this, AdminServer.class, "handleUploadRequest",
                "handleUploadRequest(Lfi/iki/elonen/NanoHTTPD$IHTTPSession;)Lfi/iki/elonen/NanoHTTPD$Response;", 0, 0,
                5));
    }

    /**
     * Dispatches each request: OPTIONS is answered directly; other requests are looked up first by
     * method and then by exact URI.
     */
    @Override
    public final Response e(HttpRequest session) {
        Method options = Method.OPTIONS;
        Method method = session.method;
        kotlin.jvm.functions.Function1 handler = null;
        ApiRouter router = this.router;
        // Preflight requests get an empty OK response
        if (options == method) {
            Response response = NanoServer.c(Status.OK, "text/plain", null);
            router.decorate(response);
            return response;
        }
        Map routes = (Map) router.routes;
        // A method with no registered paths yields null here, which leaves handler null.
        Map byPath = (Map) routes.get(session.method);
        if (byPath != null) {
            handler = (kotlin.jvm.functions.Function1) byPath.get(session.uri);
        }
        if (handler != null) {
            // Only Exception is caught, becoming a 500 that carries its message; withAdminToken
            // has already turned IllegalArgumentException into a 400 response before this point.
            try {
                return (Response) handler.invoke(session);
            } catch (Exception ex) {
                String message = "Handler Error: " + ex.getMessage();
                return router.error(Status.INTERNAL_ERROR, message);
            }
        }
        // The path is known under another method
        if (!routes.isEmpty()) {
            // e.g. GET /api/reload finds its path under POST and gets 405, while a path registered
            // under no method falls through to 404.
            for (Map.Entry entry : (Set<Map.Entry>) routes.entrySet()) {
                if (((Map) entry.getValue()).containsKey(session.uri)) {
                    return router.error(Status.METHOD_NOT_ALLOWED, "Method Not Allowed");
                }
            }
        }
        return router.error(Status.NOT_FOUND, "Not Found");
    }

    public final Response handleAdminPage(HttpRequest session) {
        return serveAsset("admin.html", "text/html; charset=utf-8");
    }

    public final Response handleAdminScript(HttpRequest session) {
        return serveAsset("admin.js", "application/javascript; charset=utf-8");
    }

    public final Response handleAdminStyle(HttpRequest session) {
        return serveAsset("admin.css", "text/css; charset=utf-8");
    }

    /**
     * Kind 4 has no case of its own, so it reaches AdminAction's default status branch.
     */
    public final Response handleStatus(HttpRequest session) {
        return withAdminToken(session, new AdminAction(this, 4));
    }

    public final Response handleLogs(HttpRequest session) {
        return withAdminToken(session, new AdminAction(this, 1));
    }

    public final Response handleRefreshToken(HttpRequest session) {
        return withAdminToken(session, new AdminAction(this, 3));
    }

    public final Response handleDomainOverride(HttpRequest session) {
        // OverrideAction kind 1 is the domain override and kind 0 the entry URL override; the
        // session is passed so the action can read its input.
        return withAdminToken(session, new OverrideAction(this, session, 1));
    }

    public final Response handleEntryUrlOverride(HttpRequest session) {
        return withAdminToken(session, new OverrideAction(this, session, 0));
    }

    public final Response handleReload(HttpRequest session) {
        return withAdminToken(session, new AdminAction(this, 2));
    }

    public final Response handleReset(HttpRequest session) {
        return withAdminToken(session, new AdminAction(this, 0));
    }

    public final Response handleUploadRequest(HttpRequest session) {
        // The lambda runs only after the token check, so the body of a rejected upload is never
        // parsed.
        return withAdminToken(session, () -> saveUploads(session));
    }

    // Copies each file of a multipart body to the cache dir, under admin_upload/<its file name>
    private Response saveUploads(HttpRequest session) {
        HashMap<String, String> files = new HashMap<>();
        // NanoHTTPD's parseBody maps each uploaded field to a temporary file path and may add a
        // postData entry for the raw body, which is removed so only files remain.
        session.parseBody(files);
        files.remove("postData");
        // withAdminToken turns this into a 400 whose message is "No file".
        if (files.isEmpty()) {
            throw new IllegalArgumentException("No file");
        }
        File dir = new File(service.getCacheDir(), "admin_upload");
        dir.mkdirs();
        ArrayList<String> names = new ArrayList<>();
        try {
            for (Map.Entry<String, String> file : files.entrySet()) {
                // The client file name is looked up under the same field key in
                // session.parameters; when there is none, the field key itself is used as the
                // name.
                List<String> fileNames = session.parameters.get(file.getKey());
                // getName keeps only the last path segment, so a name like a/b.txt is saved as
                // b.txt directly inside admin_upload.
                String name = new File(fileNames != null && !fileNames.isEmpty() ? fileNames.get(0) : file.getKey()).getName();
                // REPLACE_EXISTING overwrites an earlier file of the same name; two fields with
                // the same file name leave only the one copied later, while names lists it twice.
                Files.copy(new File(file.getValue()).toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                names.add(name);
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so it bypasses withAdminToken's 400 handling
            // and e reports it as a 500.
            throw new UncheckedIOException(e);
        }
        return ApiRouter.json(router, Collections.singletonMap("files", names));
    }

    /**
     * Returns the action's Response only when the request carries the current, unexpired token;
     * otherwise it returns 401 and the action never runs.
     */
    public final Response withAdminToken(HttpRequest session, kotlin.jvm.functions.Function0 action) {
        // The token comes from the x-admin-token header or the token query parameter
        String token = (String) session.headers.get("x-admin-token");
        // The header takes priority; the query parameter is consulted only when the header is
        // absent, and only its first value is used.
        if (token == null) {
            List values = (List) session.parameters.get("token");
            if (values != null) {
                token = (String) CollectionsKt.firstOrNull(values);
            } else {
                token = null;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = false;
        // A missing or blank token fails without taking the lock.
        if (token != null && !StringsKt.isBlank(token)) {
            // Value and expiry are read under AdminTokens.lock so that both belong to the same
            // token; expiry is exclusive, e.g. a token expiring at 1000 is rejected when the clock
            // reads 1000.
            synchronized (AdminTokens.lock) {
                if (token.equals(AdminTokens.token) && currentTimeMillis < AdminTokens.expiresAtMs) {
                    valid = true;
                }
            }
        }
        if (!valid) {
            return this.router.errorResponse(null, 401, "Invalid or expired token", Status.UNAUTHORIZED);
        }
        try {
            return (Response) action.invoke();
        } catch (IllegalArgumentException ex) {
            ApiRouter router = this.router;
            String message = ex.getMessage();
            return router.errorResponse(null, 400, message == null ? "Bad request" : message, Status.BAD_REQUEST);
        }
    }

    /**
     * Returns the first parameter value for name, else that key of a JSON object body, else an
     * empty string; it never returns null.
     */
    public final String param(HttpRequest session, String name) {
        List values = (List) session.parameters.get(name);
        if (values != null) {
            String first = (String) CollectionsKt.firstOrNull(values);
            // An empty value list, or a null first value, falls through to the body.
            if (first != null) {
                return first;
            }
        }
        // Fall back to a field of a JSON request body
        HashMap body = new HashMap<>();
        // parseBody stores a non-multipart body as text under the postData key.
        session.parseBody(body);
        String postData = (String) body.get("postData");
        if (postData == null) {
            postData = "";
        }
        if (!StringsKt.isBlank(postData)) {
            Gson gson = this.gson;
            // Parsed values are converted with toString, so Gson's untyped numbers come back as
            // doubles, e.g. 8080 becomes 8080.0; malformed JSON throws a Gson exception that is
            // not an IllegalArgumentException and so ends as a 500 in e.
            Object parsed = gson.fromJson(postData, TypeToken.get(Map.class));
            Object value = ((Map) parsed).get(name);
            String text;
            if (value != null) {
                text = value.toString();
            } else {
                text = null;
            }
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    /**
     * Reads the whole asset as UTF-8 text and returns it with status OK, the given MIME type and
     * the router's decoration.
     */
    public final Response serveAsset(String path, String mimeType) {
        try {
            InputStream stream = service.getAssets().open(path);
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String text;
            try {
                text = kotlin.io.TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e1) {
                // On a read failure, closeFinally closes the reader with the failure attached and
                // the failure is rethrown; on success the reader is closed explicitly after
                // reading.
                try {
                    throw e1;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, e1);
                }
            }
            bufferedReader.close();
            ApiRouter router = this.router;
            Response response = NanoServer.c(Status.OK, mimeType, text);
            router.decorate(response);
            return response;
        } catch (Throwable thrown) {
            // Any throwable, such as the IOException from a missing asset, is rethrown unchanged,
            // and e answers it with a 500 if it is an Exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from asset reading without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
