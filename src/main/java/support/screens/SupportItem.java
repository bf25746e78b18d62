/*
 * Holds one SocialLink and its color. When invoked with a composer, it draws the link through
 * communityLink, using flags from updateChangedFlags(49) instead of the incoming argument. That
 * argument is only dereferenced, so a null throws.
 */
package support.screens;

import app.task.Composer;
import app.task.FutureFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SupportItem implements Function2 {
    public final long color;
    public final SocialLink content;

    public SupportItem(SocialLink content, long color, int flags) {
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SocialLink link = this.content;
        int changedFlags = FutureFactory.updateChangedFlags(49);
        v4.SupportViews.communityLink(link, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
