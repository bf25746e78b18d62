package shared;

import collections.EntryList;
import deferred.LazyValue;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

/** kotlin.enums.enumEntries and kotlin.lazy under readable names. */
public final class Compat {
    private Compat() {
    }

    public static <E extends Enum<E>> EntryList entriesOf(E[] values) {
        return new EntryList(EnumEntriesKt.enumEntries(values));
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
