package common;

import app.task.Composer;
import app.task.FutureFactory;

import kotlin.jvm.functions.Function2;

import support.screens.SupportSection;

/**
 * Restart lambda of SupportSection.content: recomposes the section with the flags it first ran with. kind tells
 * which branch set it (14 the support screen, 10 the list content); both restart the same way.
 */
public final class RestartCallback implements Function2 {
    /**
     * The flags word of the first call, passed again on every restart.
     */
    public final int changed;
    public final int kind;
    public final SupportSection section;

    public RestartCallback(int changed, int kind, SupportSection section) {
        this.changed = changed;
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on so the restarted call recomposes. kind is not read, so every kind
        // restarts alike.
        section.content(FutureFactory.updateChangedFlags(changed | 1), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
