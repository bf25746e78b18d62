/*
 * Emits a spacer of the given height inside a restart group.
 */
package v4;

import app.task.ScopeUpdateRecord;
import app.webview2.SizedContent;

/** A blank gap of the given height (dp). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(float height, C.L_2 composer, int changed) {
        composer.startRestartGroup(-1349246034);
        layout.Paddings.spacer(composer, layout.Sizes.height(null, height));
        ScopeUpdateRecord record = composer.endRestartGroup();
        // Only when a record comes back is a restart block set, which reruns the spacer with the
        // same height and flags.
        if (record != null) {
            record.block = new SizedContent(height, changed);
        }
    }
}
