// Stand-in for GMS measurement's config: a flag's value for an app id (the flag default; no remote config here).
package app.internal;

public final class MeasurementConfig {
    public boolean isEnabled(String appId, MeasurementFlags flag) {
        return Boolean.TRUE.equals(flag.get());
    }

    public long B(String appId, MeasurementFlags flag) {
        return ((Number) flag.get()).longValue();
    }
}
