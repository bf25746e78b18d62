/*
 * Compose content lambda that emits a v4.Spacers.spacer of the stored height, with C.r_2.A(1) as
 * its last argument.
 */
package app.webview2;

import C.L_2;

public final class SizedContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float $height;

    public SizedContent(float f, int i5) {
        this.$height = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L_2 composer = (L_2) obj;
        ((Integer) obj2).intValue();
        int iA = C.r_2.A(1);
        v4.Spacers.spacer(this.$height, composer, iA);
        return kotlin.Unit.INSTANCE;
    }
}
