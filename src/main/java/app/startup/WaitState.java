/*
 * Models the start-up gate as either a timed wait tied to a generation number or a release with a
 * reason. Both subclasses compare by value.
 */
package app.startup;

/** The start-up gate before the first WebView load. */
public abstract class WaitState {
    /** Waiting for the guest login of this start-up generation, with a timeout. */
    public static final class TimeoutState extends WaitState {
        public final int generation;

        public TimeoutState(int generation) {
            this.generation = generation;
        }

        /**
         * Waits with the same generation are equal, so repeating the state for one generation does
         * not count as a change.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof TimeoutState && ((TimeoutState) other).generation == generation;
        }

        @Override
        public int hashCode() {
            return generation;
        }
    }

    public static final class Released extends WaitState {
        public final String reason;

        public Released(String reason) {
            this.reason = reason;
        }

        /**
         * reason must be non-null, as both equals and hashCode call its methods.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Released && ((Released) other).reason.equals(reason);
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }
    }
}
