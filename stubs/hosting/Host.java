// Stand-in for the holder a web-message listener is registered with: it carries the page's JS bridge (a WebBridge).
package hosting;

public final class Host {
    public final Object bridge;

    public Host(Object bridge) {
        this.bridge = bridge;
    }
}
