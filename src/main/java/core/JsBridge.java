package core;

import com.welvitra.come.model.BridgeMessage;

/**
 * The native end of the page bridge: post sends a message to the page, channel gives a fresh
 * message id.
 */
public interface JsBridge {
    void post(BridgeMessage message);

    /**
     * Each call gives a new id, which a reply can name in BridgeMeta.replyTo.
     */
    String channel();
}
