// Stand-in for androidx.webkit's merged peer-creating lambdas (kind 2: the JavaScriptReplyProxy peer of a reply proxy).
package callbacks;

import app.core.Peer;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class PeerCallback implements Callable<Object> {
    public final int kind;
    public final Object value;

    public PeerCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return new Peer((JsReplyProxyBoundaryInterface) value);
    }
}
