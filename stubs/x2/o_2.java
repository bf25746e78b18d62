// Stand-in for GMS TelemetryLoggingOptions (no member is used).
package x2;

public final class o_2 {
}
