/*
 * Copies a Kotlin Sequence into a List. Zero items give the shared empty list, one item gives a
 * single-element list, and two or more fill a new ArrayList.
 */
package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterablesKt extends ListHelperBase {
    public static List toList(Sequence objectIterable) {
        Intrinsics.checkNotNullParameter(objectIterable, "<this>");
        Iterator it = objectIterable.iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        // A second peek decides whether the one-item list is enough, so an ArrayList is only
        // allocated for two or more elements.
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
