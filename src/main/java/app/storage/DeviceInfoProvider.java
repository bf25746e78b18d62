package app.storage;

import android.content.Context;
import android.util.Log;

import app.deviceinfo.DeviceInfoCollector;

import deviceinfo.DeviceInfo;

/** Collects the device facts once in the background (start-up warm-up) and keeps the last result. */
public final class DeviceInfoProvider {
    public final DeviceInfoCollector collector;
    public volatile DeviceInfo deviceInfo;

    public DeviceInfoProvider(Context context) {
        this.collector = new DeviceInfoCollector(context, 1);
    }

    /** The cached facts, collected now when there are none yet; null when collecting fails. */
    public DeviceInfo get() {
        // Read once into a local, so the check and the return see the same value.
        DeviceInfo info = deviceInfo;
        // This is not locked, so two callers may both collect, and the later result replaces the
        // earlier one.
        if (info == null) {
            try {
                info = collector.collectDeviceInfo();
                deviceInfo = info;
            } catch (Exception e) {
                // A failure leaves the cache empty, so the next call tries again.
                Log.w("DeviceInfoProvider", "device info collection failed", e);
            }
        }
        return info;
    }
}
