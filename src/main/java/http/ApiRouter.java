/*
 * Holds the admin server's handlers by HTTP method and exact path, and builds its JSON replies.
 * Every reply made here passes through respond, which serialises the map with Gson and adds the
 * CORS and no-store headers through decorate.
 */
package http;

import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;
import fi.iki.elonen.NanoHTTPD.Response;
import httpd.NanoServer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Route table and JSON responses of the admin server; every response carries the CORS headers.
 */
public final class ApiRouter {
    public final Map<Method, Map<String, kotlin.jvm.functions.Function1>> routes = new HashMap<>();
    private final Gson gson = new Gson();

    // The argument is a compiled default-argument mask; there is nothing to configure.
    public ApiRouter(int defaultsMask) {
    }

    public void route(Method method, String path, kotlin.jvm.functions.Function1 handler) {
        // The inner map for a method is created on first use. Registering the same method and path
        // again replaces the earlier handler.
        routes.computeIfAbsent(method, key -> new HashMap<>()).put(path, handler);
    }

    public Response decorate(Response response) {
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Methods", "GET, POST, OPTIONS");
        response.addHeader("Access-Control-Allow-Headers", "Content-Type, X-Admin-Token");
        response.addHeader("Cache-Control", "no-store");
        return response;
    }

    public static Response json(ApiRouter router, Map data) {
        return router.respond(Status.OK, data);
    }

    public Response error(Status status, String message) {
        // The body code is the status's numeric code. For example, error(Status.NOT_FOUND, "x")
        // sends status 404 with {"code":404,"message":"x"}.
        return errorResponse(null, status.getRequestStatus(), message, status);
    }

    /** {"code", "message"} and "data" when given, with the given status. */
    public Response errorResponse(Object data, int code, String message, Status status) {
        // A LinkedHashMap keeps code, message and data in that order in the JSON. The code can
        // differ from the HTTP status that is passed.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return respond(status, body);
    }

    private Response respond(Status status, Map data) {
        return decorate(NanoServer.c(status, "application/json; charset=utf-8", gson.toJson(data)));
    }
}
