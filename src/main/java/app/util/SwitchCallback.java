/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor stores an integer
 * kind and a target object, and invoke switches on kind, casts the target to the type that branch
 * expects and runs one fixed step on it. Kinds 0 through 16 each have a branch, and any other
 * value reaches the default, which treats the target as a ComponentHolder. A kind paired with a
 * target of the wrong type fails with ClassCastException only when invoke runs. Depending on the
 * branch, the result is the target itself, a new object, null, TRUE or Unit.INSTANCE.
 */
package app.util;

import app.task.RouteRegistry;
import app.task.FileSupplier;
import app.task.ListenableValue;

import kotlinx.coroutines.CoroutineScope;

import app.splash.video.LinkLauncher;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewParent;

import androidx.lifecycle.J_2;
import androidx.lifecycle.U_2;

import app.convert.ConvertSource;
import app.convert.ConvertResult;

import com.welvitra.dynamicdisk.MainActivity;

import app.scatter.ScatterSet;

import app.datastore.ActiveFiles;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.node.NodeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.components.ComponentHolder;
import app.navigation.RouteNavigator;

public final class SwitchCallback implements Function0 {
    /**
     * Selects the branch taken by invoke and is fixed at construction.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public SwitchCallback(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 hand back the target unchanged, so the callback acts as a constant
                // supplier.
                return (ViewParent) this.target;
            case 1:
                app.frames.FrameScheduler scheduler = (app.frames.FrameScheduler) this.target;
                // The work is queued as a FrameTask on the scheduler's executor rather than run
                // here, so invoke can return Unit before the task executes.
                scheduler.getExecutor().execute(new app.frames.FrameTask(scheduler, 0));
                return Unit.INSTANCE;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                return new admin.AdminGesture(mainActivity);
            case 3:
                app.text.ShaderSpan shaderSpan = (app.text.ShaderSpan) this.target;
                ListenableValue listenableValue = shaderSpan.size;
                // No shader is built while the current size's packed value equals the fixed
                // constant or counts as empty, and null is returned then. The size is read from
                // the ListenableValue afresh for each check and for the shader call.
                if (((app.geometry.Size) listenableValue.getValue()).packedValue == 9205357640488583168L || app.geometry.Size.isEmpty(((app.geometry.Size) listenableValue.getValue()).packedValue)) {
                    return null;
                }
                return shaderSpan.brush.createShader(((app.geometry.Size) listenableValue.getValue()).packedValue);
            case 4:
                return (List) this.target;
            case 5:
                app.saveable.SaveableHolder holder = (app.saveable.SaveableHolder) this.target;
                app.saveable.Saver saver = holder.saver;
                Object obj = holder.value;
                // The saver requires an initialized value, so a null value fails fast with
                // IllegalArgumentException instead of reaching the saver.
                if (obj == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(holder, obj);
            case 6:
                RouteRegistry registry = ((app.saveable.SaveableRegistryHolder) this.target).registry;
                if (registry == null) {
                    return null;
                }
                // The registry writes into a fresh, empty Bundle. If it wrote nothing, the bundle
                // is replaced by null, so the caller gets null both for a missing registry and for
                // no saved state.
                Bundle bundleOf = app.bundles.AndroidHelpers.bundleOf(Arrays.copyOf(new Pair[0], 0));
                registry.writeTo(bundleOf);
                if (bundleOf.isEmpty()) {
                    bundleOf = null;
                }
                return bundleOf;
            case 7:
                app.snapshot.SnapshotStateObserver observer = (app.snapshot.SnapshotStateObserver) this.target;
                do {
                    // Delivery runs under observer.lock. The sendingNotifications flag keeps a
                    // call that finds delivery already under way from delivering again; such a
                    // call only goes on to drainChanges.
                    synchronized (observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                app.vector.ObjectVector vector = observer.observedMaps;
                                Object[] content = vector.content;
                                int i2 = vector.size;
                                for (int i3 = 0; i3 < i2; i3++) {
                                    app.snapshot.ObservedScopeMap scopeMap = (app.snapshot.ObservedScopeMap) content[i3];
                                    ScatterSet invalidated = scopeMap.invalidated;
                                    Function1 onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // The control words are scanned in groups of eight slots, and
                                    // length is the index of the last word that is scanned.
                                    int length = metadata.length - 2;
                                    if (length >= 0) {
                                        int i5 = 0;
                                        // Walks the set's control bytes; a byte below 0x80 marks an occupied slot.
                                        while (true) {
                                            long j = metadata[i5];
                                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Gives the slot count for this word. For any word
                                                // before the last, i5 - length is negative, its
                                                // complement is non-negative and the shift gives 0,
                                                // so 8 slots are read. On the last word i5 equals
                                                // length, ~0 shifted gives 1, so only 7 slots are
                                                // read and the loop then stops.
                                                int i6 = 8 - ((~(i5 - length)) >>> 31);
                                                for (int i7 = 0; i7 < i6; i7++) {
                                                    if ((j & 255L) < 128L) {
                                                        // Slot i7 of word i5 maps to element index i5*8 +
                                                        // i7; for example, word 2, slot 3 is elements[19].
                                                        onChanged.invoke(elements[(i5 << 3) + i7]);
                                                    }
                                                    j >>= 8;
                                                }
                                                if (i6 != 8) {
                                                    break;
                                                }
                                            }
                                            if (i5 == length) {
                                                break;
                                            }
                                            i5++;
                                        }
                                    }
                                    // Each scope map's invalidated set is emptied after its
                                    // callbacks run, so an element is reported once per pass.
                                    invalidated.clear();
                                }
                                observer.sendingNotifications = false;
                            } catch (Throwable th) {
                                // The flag is reset on failure too; otherwise a throwing onChanged
                                // would leave it set and block every later delivery.
                                observer.sendingNotifications = false;
                                throw th;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            case 8:
                app.http2.Http2Session session = (app.http2.Http2Session) this.target;
                session.getClass();
                try {
                    // A write failure while pinging closes the whole session, with PROTOCOL_ERROR
                    // as both error codes and the IOException as the cause; the exception is not
                    // rethrown.
                    session.writer.ping(2, 0, false);
                } catch (IOException e2) {
                    session.close(app.http2.StreamErrorCode.PROTOCOL_ERROR, app.http2.StreamErrorCode.PROTOCOL_ERROR, e2);
                }
                return Unit.INSTANCE;
            case 9:
                return J_2.h((U_2) this.target);
            case 10:
                ConvertSource source = (ConvertSource) this.target;
                return new ConvertResult(source);
            case 11:
                RouteNavigator routeNavigator = (RouteNavigator) this.target;
                routeNavigator.replaceRoute("/home");
                return Unit.INSTANCE;
            case 12:
                Context context = (Context) this.target;
                if (!StringsKt.isBlank("https://portal.example")) {
                    LinkLauncher.open(context, "https://portal.example");
                }
                return Unit.INSTANCE;
            case 13:
                File file = (File) this.target;
                // The file's absolute path is removed from the shared ActiveFiles.paths set under
                // ActiveFiles.lock, so the removal is serialized with any other code holding that
                // lock.
                synchronized (ActiveFiles.lock) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 14:
                // Builds a new scope from the target's coroutine context, so it shares that
                // context, including its Job when it has one.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(((CoroutineScope) this.target).getCoroutineContext());
            case 15:
                FileSupplier supplier = (FileSupplier) this.target;
                File file2 = (File) supplier.invoke();
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the last dot. For settings.preferences_pb the
                // dot is at index 8, and the substring from 9 is preferences_pb. A name with no
                // dot gets no extension and is rejected below.
                int i8 = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
                String name2 = "";
                if (i8 != -1) {
                    int i9 = i8 + 1;
                    name2 = name.substring(i9, name.length());
                    Intrinsics.checkNotNullExpressionValue(name2, "substring(...)");
                }
                if (!name2.equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                // Only a file whose extension matches exactly gets past the check, and it is
                // returned in absolute form.
                File file3 = file2.getAbsoluteFile();
                Intrinsics.checkNotNullExpressionValue(file3, "getAbsoluteFile(...)");
                return file3;
            case 16:
                app.view.ContentNode node = (app.view.ContentNode) this.target;
                // The cached layout is dropped before invalidating, so the next measure, layout
                // and draw passes rebuild it; the caller then receives TRUE.
                node.cachedLayout = null;
                NodeUtils.invalidateMeasure(node);
                NodeUtils.invalidateLayout(node);
                NodeUtils.invalidateDraw(node);
                return Boolean.TRUE;
            default:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                // Only a redraw is requested here; measure and layout are left alone, unlike kind
                // 16.
                NodeUtils.invalidateDraw(componentHolder);
                return Unit.INSTANCE;
        }
    }
}
