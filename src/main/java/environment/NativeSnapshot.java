package environment;

import deviceinfo.Signal;

import java.util.List;
import java.util.Map;

/**
 * What NativeDeviceInfoBridge.collect() gathered: the flat facts, the native signals and, when the
 * native side failed, why.
 */
public final class NativeSnapshot {
    /**
     * False when the native side failed; evidence then says why.
     */
    public final boolean nativeLoaded;
    public final Map<String, String> properties;
    public final List<Signal> signals;
    public final List<String> evidence;

    public NativeSnapshot(boolean nativeLoaded, Map<String, String> properties, List<Signal> signals, List<String> evidence) {
        this.nativeLoaded = nativeLoaded;
        this.properties = properties;
        this.signals = signals;
        this.evidence = evidence;
    }
}
