package http;

import com.google.gson.Gson;

import d4.e;
import d4.h_2;
import d4.i_2;
import d4.l_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Route table and JSON responses of the admin server; every response carries the CORS headers.
 */
public final class ApiRouter {
    public final Map<e, Map<String, kotlin.jvm.functions.Function1>> routes = new HashMap<>();
    private final Gson gson = new Gson();

    // The argument is a compiled default-argument mask; there is nothing to configure.
    public ApiRouter(int defaultsMask) {
    }

    public void route(e method, String path, kotlin.jvm.functions.Function1 handler) {
        routes.computeIfAbsent(method, key -> new HashMap<>()).put(path, handler);
    }

    public i_2 decorate(i_2 response) {
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Methods", "GET, POST, OPTIONS");
        response.addHeader("Access-Control-Allow-Headers", "Content-Type, X-Admin-Token");
        response.addHeader("Cache-Control", "no-store");
        return response;
    }

    public static i_2 json(ApiRouter router, Map data) {
        return router.respond(h_2.OK, data);
    }

    public i_2 error(h_2 status, String message) {
        return errorResponse(null, status.getRequestStatus(), message, status);
    }

    /** {"code", "message"} and "data" when given, with the given status. */
    public i_2 errorResponse(Object data, int code, String message, h_2 status) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return respond(status, body);
    }

    private i_2 respond(h_2 status, Map data) {
        return decorate(l_2.c(status, "application/json; charset=utf-8", gson.toJson(data)));
    }
}
