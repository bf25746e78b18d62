/*
 * Sends each bound reference to one AdminServer route handler, chosen by the kind fixed at
 * construction. The receiver held by FunctionReferenceImpl is cast to AdminServer and the single
 * argument to HttpRequest, and the handler's response is returned unchanged. Kinds 6 and 7 share
 * the admin page handler. Every kind not listed, 14 included, goes to the entry-url override
 * handler.
 */
package D4;

import app.admin.AdminServer;

import httpd.HttpRequest;

/**
 * Bound function references; kinds 3 to 14 are the admin server's route handlers (receiver the
 * AdminServer, argument the request).
 */
public final class e0_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public e0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both casts run before the switch, so a receiver or argument of another type throws
        // ClassCastException whatever the kind.
        AdminServer server = (AdminServer) receiver;
        HttpRequest session = (HttpRequest) arg;
        switch (kind) {
            case 3:
                return server.handleReload(session);
            case 4:
                return server.handleReset(session);
            case 5:
                return server.handleUploadRequest(session);
            case 6:
            case 7:
                return server.handleAdminPage(session);
            case 8:
                return server.handleAdminScript(session);
            case 9:
                return server.handleAdminStyle(session);
            case 10:
                return server.handleStatus(session);
            case 11:
                return server.handleLogs(session);
            case 12:
                return server.handleRefreshToken(session);
            case 13:
                return server.handleDomainOverride(session);
            default:
                return server.handleEntryUrlOverride(session);
        }
    }
}
