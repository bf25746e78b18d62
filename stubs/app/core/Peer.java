// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the peer kept for one reply proxy.
package app.core;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class Peer {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public Peer(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
