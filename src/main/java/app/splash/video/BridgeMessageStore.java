/*
 * Subclasses Gson's TypeToken so the BridgeMessage type argument is kept at runtime for
 * deserialization.
 */
package app.splash.video;

import com.google.gson.reflect.TypeToken;

import com.welvitra.come.model.BridgeMessage;

public final class BridgeMessageStore extends TypeToken<BridgeMessage> {
}
