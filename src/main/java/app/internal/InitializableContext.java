/*
 * Base for components owned by an AppMeasurementImpl. Constructing one counts it on the owner, and
 * initialize() marks it ready exactly once, bumping the owner's initialized count unless the
 * subclass reports that it is already set up.
 */
package app.internal;

import app.task.Writer;

public abstract class InitializableContext extends Writer {
    public boolean initialized;

    public InitializableContext(AppMeasurementImpl appmeasurementimpl) {
        super(appmeasurementimpl);
        ((AppMeasurementImpl) this.owner).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!initialized) {
            // When the subclass returns true, initialized stays false, so checkInitialized still
            // throws and a later initialize call is not rejected.
            if (!isAlreadyInitialized()) {
                ((AppMeasurementImpl) owner).initializedComponentCount.incrementAndGet();
                initialized = true;
            }
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public abstract boolean isAlreadyInitialized();
}
