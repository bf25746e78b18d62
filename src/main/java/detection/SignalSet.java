/*
 * Holds the signals of one detect() call and stores the list reference as passed.
 */
package detection;

import java.util.List;

import deviceinfo.Signal;

/**
 * The signals one SignalDetector.detect() found.
 */
public final class SignalSet {
    public final List<Signal> signals;

    public SignalSet(List<Signal> signals) {
        this.signals = signals;
    }
}
