package support.screens;

import lambdas.ContentLambda;

/** Composable button contents of the support screens. */
public final class ButtonContents {
    /** The "Contact Support" label. */
    public static final ContentLambda contactSupport = new ContentLambda(-1207716592, false, ContactSupportButton.INSTANCE);

    /**
     * Not instantiable; contactSupport is created once, when the class loads.
     */
    private ButtonContents() {
    }
}
