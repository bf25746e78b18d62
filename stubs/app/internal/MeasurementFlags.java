// Stand-in for GMS measurement's flag registry: every flag with its default.
package app.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementFlags {
    public static final List<MeasurementFlags> all = new CopyOnWriteArrayList<>();
    public static final MeasurementFlags SESSION_ELAPSED_TIME = new MeasurementFlags("measurement.session.elapsed_realtime", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public MeasurementFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        all.add(this);
    }

    // The flag registered under this name, created with the given default the first time.
    public static synchronized MeasurementFlags of(String name, Object defaultValue) {
        for (MeasurementFlags flag : all) {
            if (flag.name.equals(name)) {
                return flag;
            }
        }
        return new MeasurementFlags(name, defaultValue);
    }

    public Object get() {
        return defaultValue;
    }
}
