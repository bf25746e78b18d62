/*
 * Supplies the label for a row-scoped button: when invoked with the row scope, a composer and
 * change flags, it either skips its group or writes the text "Contact Support" at 16 sp in the
 * emphasized weight and the shared text color. It keeps no state, so the single INSTANCE can serve
 * every call.
 */
package support.screens;

import font.FontWeight;

import colors.LongHolder;

import app.task.Composer;

import kotlin.Unit;

import layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import material.Surface2;

public final class ContactSupportButton implements Function3 {
    public static final ContactSupportButton INSTANCE = new ContactSupportButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skips only when bit 4 of the flags is set, bit 0 is clear (17 masks both bits), and the
        // composer reports it may skip.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FontWeight weight = FontWeight.emphasized;
            Surface2.text("Contact Support", null, LongHolder.textColor, v4.SupportViews.sp(16), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
        }
        return Unit.INSTANCE;
    }
}
