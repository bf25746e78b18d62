// Stand-in for GMS measurement's component base: a piece of the measurement service that knows its owner.
package app.task;

import app.internal.AppMeasurementImpl;

public class Writer {
    public final AppMeasurementImpl owner;

    public Writer(AppMeasurementImpl owner) {
        this.owner = owner;
    }
}
