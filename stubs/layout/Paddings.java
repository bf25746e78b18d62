// Stands in for androidx.compose.foundation.layout.PaddingKt and SpacerKt.
package layout;

import app.task.Composer;

import modifiers.UiModifier;

import node.UiNode;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return T.l_2.then(modifier, T.l_2.PADDING, all, all, all, all);
    }

    public static UiModifier paddingTop(UiModifier modifier, float top) {
        return T.l_2.then(modifier, T.l_2.PADDING, 0f, top, 0f, 0f);
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        UiNode.emit(composer, UiNode.SPACER, modifier, null, null);
    }
}
