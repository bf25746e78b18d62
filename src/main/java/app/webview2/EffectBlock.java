/*
 * Holds three unrelated Compose callbacks selected by kind, each taking its inputs from the four
 * untyped fields. Kind 0 is a DisposableEffect body that loads a sound into a SoundPool and
 * returns a handle built with the pool. Kind 1 is a per-frame callback that advances every item in
 * a transition state's list, using an elapsed time scaled by a factor read from the coroutine
 * context. Any other kind edits a preferences snapshot: it records a URL in a named set, keeps a
 * running count, and stores the last URL seen.
 */
package app.webview2;

import C.D_2;
import C.f1_2;
import C.j0_2;
import C.t0_2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.media.SoundPool;

import cache.UrlCache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import m.d_2;
import m.x_2;
import m.z_2;
import app.support.GeneralUtils;

public final class EffectBlock implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke. The types of first to fourth depend on it, and a mismatch
     * fails with a ClassCastException at the casts.
     */
    public final int kind;

    public final Object third;

    public final Object first;

    public final Object second;

    public final Object fourth;

    /**
     * General constructor. The four-argument overload fixes kind to 1 and orders its arguments
     * differently.
     */
    public EffectBlock(Object obj, Object obj2, Object obj3, Object obj4, int i5) {
        this.kind = i5;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SoundPool soundPool = (SoundPool) this.first;
                Context context = (Context) this.second;
                t0_2 loadState = (t0_2) this.third;
                j0_2 loadedState = (j0_2) this.fourth;
                GeneralUtils.checkParameterNotNull((D_2) obj, "$this$DisposableEffect");
                // The listener is attached before load is called, so it is in place when the pool
                // reports completion.
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(loadState, loadedState));
                soundPool.load(context, 2131296258, 1);
                return new S0.DisposeHandle(1, soundPool);
            }
            case 1: {
                f1_2 mutableStateOf = (j0_2) this.fourth;
                z_2 transitionState = (z_2) this.first;
                kotlin.jvm.internal.Ref.FloatRef progressState = (kotlin.jvm.internal.Ref.FloatRef) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                long longValue = (Long) obj;
                f1_2 resultFuture = (f1_2) mutableStateOf.getValue();
                // A non-null override state supplies the time used for progress. The raw frame
                // time obj is still what a restart records as the start below.
                long longValue2 = resultFuture != null ? ((Number) resultFuture.getValue()).longValue() : longValue;
                long j5 = transitionState.c;
                D.e mutableObjectList = transitionState.a;
                int i6 = 0;
                // Restart every animation when the clock is reset or the duration scale changed.
                if (j5 == Long.MIN_VALUE || progressState.element != d_2.e(coroutineScope.getCoroutineContext())) {
                    transitionState.c = longValue;
                    Object[] objArr = mutableObjectList.l;
                    int i7 = mutableObjectList.n;
                    for (int i8 = 0; i8 < i7; i8++) {
                        ((x_2) objArr[i8]).q = true;
                    }
                    progressState.element = d_2.e(coroutineScope.getCoroutineContext());
                }
                float scale = progressState.element;
                // A zero scale would divide by zero, so every item is snapped to o.c and flagged
                // to restart instead.
                if (scale == 0.0F) {
                    Object[] objArr2 = mutableObjectList.l;
                    int i9 = mutableObjectList.n;
                    for (; i6 < i9; i6++) {
                        x_2 transitionItem = (x_2) objArr2[i6];
                        Object initialValue = transitionItem.o.c;
                        transitionItem.n.setValue(initialValue);
                        transitionItem.q = true;
                    }
                } else {
                    // Elapsed time since the recorded start, divided by the scale: a start of
                    // 1000, a time of 3000 and a scale of 2 give 1000.
                    long j6 = (long) ((longValue2 - transitionState.c) / scale);
                    Object[] objArr3 = mutableObjectList.l;
                    int i10 = mutableObjectList.n;
                    boolean z4 = true;
                    for (int i11 = 0; i11 < i10; i11++) {
                        x_2 transitionItem2 = (x_2) objArr3[i11];
                        if (!transitionItem2.p) {
                            transitionItem2.s.b.setValue(Boolean.FALSE);
                            // An item flagged to restart takes the current elapsed time as its own
                            // offset, so its local time j7 starts at 0. With an offset of 400 and
                            // an elapsed time of 1000, j7 is 600.
                            if (transitionItem2.q) {
                                transitionItem2.q = false;
                                transitionItem2.r = j6;
                            }
                            long j7 = j6 - transitionItem2.r;
                            Object valueAt = transitionItem2.o.b(j7);
                            transitionItem2.n.setValue(valueAt);
                            transitionItem2.p = transitionItem2.o.d(j7);
                        }
                        if (!transitionItem2.p) {
                            z4 = false;
                        }
                    }
                    // d is true while at least one item has not finished.
                    transitionState.d.setValue(!z4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                UrlCache urlCache = (UrlCache) this.first;
                String url = (String) this.second;
                String keyName = (String) this.third;
                n1.c_2 setKey = (n1.c_2) this.fourth;
                n1.a_2 preferencesSnapshot = (n1.a_2) obj;
                Long zero = 0L;
                // The URL is the same as the last one recorded. It is only moved to setKey's set
                // when it is found under a key whose name differs from keyName.
                if (((String) Y4.g_2.m(preferencesSnapshot, UrlCache.urlKey, "")).equals(url)) {
                    n1.c_2 preferenceKeyFind = urlCache.find(preferencesSnapshot, url);
                    if (preferenceKeyFind != null && !preferenceKeyFind.a.equals(keyName)) {
                        synchronized (urlCache) {
                            urlCache.evict(preferencesSnapshot, url);
                            HashSet hashSet = new HashSet<>((Collection) Y4.g_2.m(preferencesSnapshot, setKey, new HashSet<>()));
                            hashSet.add(url);
                            preferencesSnapshot.e(setKey, hashSet);
                        }
                    }
                } else {
                    n1.c_2 countKey = UrlCache.countKey;
                    long count = (Long) Y4.g_2.m(preferencesSnapshot, countKey, zero);
                    // A URL that is already cached leaves its set first, so adding it again does
                    // not count it twice.
                    if (urlCache.find(preferencesSnapshot, url) != null) {
                        urlCache.evict(preferencesSnapshot, url);
                        count--;
                    }
                    // The test is for equality, so trimming runs only when the new count would be
                    // exactly 30. For example, a stored count of 29 and an uncached URL give 29 +
                    // 1 = 30: one entry is dropped, the count becomes 28, and the final write
                    // stores 29.
                    if (count + 1L == 30L) {
                        // Drop the smallest stored entry before adding a new one.
                        synchronized (urlCache) {
                            long j12 = (Long) Y4.g_2.m(preferencesSnapshot, countKey, zero);
                            String strA = "";
                            Set set2 = new HashSet<>();
                            String str3 = null;
                            // Scans every Set-valued preference and keeps the string that
                            // compareTo ranks lowest, together with its key name and its
                            // containing set.
                            for (Map.Entry entry : (Set<Map.Entry>) (Set) preferencesSnapshot.a().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set set3 = (Set) entry.getValue();
                                    for (String str4 : (Set<String>) set3) {
                                        if (str3 != null && str3.compareTo(str4) <= 0) {
                                            continue;
                                        }
                                        strA = ((n1.c_2) entry.getKey()).a;
                                        str3 = str4;
                                        set2 = set3;
                                    }
                                }
                            }
                            HashSet hashSet2 = new HashSet<>(set2);
                            hashSet2.remove(str3);
                            preferencesSnapshot.e(Y4.g_2.C(strA), hashSet2);
                            // The count is recomputed from the value read inside the lock, not
                            // from the local count.
                            count = j12 - 1L;
                            preferencesSnapshot.d(UrlCache.countKey, count);
                        }
                    }
                    HashSet hashSet3 = new HashSet<>((Collection) Y4.g_2.m(preferencesSnapshot, setKey, new HashSet<>()));
                    hashSet3.add(url);
                    preferencesSnapshot.e(setKey, hashSet3);
                    // Adds the URL to setKey's set, raises the count by one and makes this URL the
                    // last one recorded.
                    preferencesSnapshot.d(UrlCache.countKey, count + 1L);
                    preferencesSnapshot.d(UrlCache.urlKey, url);
                }
                return null;
            }
        }
    }

    /**
     * Kind 1 constructor: mutableState goes to fourth, the transition state to first, the progress
     * holder to second and the scope to third, matching the casts in invoke.
     */
    public EffectBlock(j0_2 mutableState, z_2 transitionState, kotlin.jvm.internal.Ref.FloatRef progressState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.fourth = mutableState;
        this.first = transitionState;
        this.second = progressState;
        this.third = coroutineScope;
    }
}
