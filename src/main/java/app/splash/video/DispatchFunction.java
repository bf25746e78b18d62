/*
 * Packs many zero-argument callbacks into one Kotlin function-reference class. The constructor
 * records a kind, and invoke switches on it, casting the stored receiver to whatever type that
 * case needs. Each kind must therefore be paired with a receiver of the matching class, or the
 * cast throws ClassCastException. Kind 0 throttles SplashVideoView rendering, kinds 3 to 5 update
 * WebScreenModel view state through a retry loop, kinds 6, 7, 8 and 10 return WebScreenModel entry
 * info, kind 9 launches a domain-switch coroutine, and the default case builds a content-capture
 * wrapper for a View.
 */
package app.splash.video;

import app.startup.PageError;
import app.startup.PageLoading;
import app.startup.WebScreenModel;
import app.startup.ViewState;
import app.task.SuspendTask;
import app.task.ThresholdFactory;
import app.webview3.DomainSwitcher;
import app.webview3.WebViewFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import t0.w0;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.gms.internal.measurement.m7;

/**
 * Bound function references; kind selects which one is invoked.
 *
 */
public final class DispatchFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Chooses the branch that invoke takes; it is fixed at construction.
     */
    public final int kind;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SplashVideoView splashVideoView = (SplashVideoView) this.receiver;
                long interval = splashVideoView.frameIntervalMs;
                // Render at most once per frame interval; later requests are posted.
                if (interval <= 0) {
                    splashVideoView.requestRenderAt(SystemClock.uptimeMillis());
                } else {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // With the view's 33 ms interval: a last render at 1000 and now at 1020 gives
                    // elapsed 20, so renderTask is posted 13 ms later unless one is already
                    // pending. At 1040, elapsed 40 renders at once, and requestRenderAt cancels
                    // any pending post.
                    long elapsed = (uptimeMillis - splashVideoView.lastRenderTime);
                    if (elapsed >= interval) {
                        splashVideoView.requestRenderAt(uptimeMillis);
                    } else if (!splashVideoView.renderScheduled) {
                        splashVideoView.renderScheduled = true;
                        splashVideoView.postDelayed(splashVideoView.renderTask, interval - elapsed);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // When host has no active target, only eventNodes is walked; when it has one whose
                // y_3 flag is set, that target's ancestors are visited first. In every case
                // targetNodes and eventNodes are cleared and manager.e is reset at the end, so the
                // next call starts from empty sets.
                Y.e manager = (Y.e) this.receiver;
                j.F_2 targetNodes = manager.c;
                j.F_2 eventNodes = manager.d;
                Y.l_2 host = manager.a;
                Y.v_2 activeTarget = host.g();
                if (activeTarget == null) {
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    // lastIndex is the metadata length minus 2, so a metadata array shorter than 2
                    // skips the walk.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        // Walk the set's metadata words and visit every occupied slot.
                        while (true) {
                            long word = metadata[index];
                            long mask = -9187201950435737472L;
                            if (((~word << 7) & word & mask) != mask) {
                                // slots is 8 for every word before the last; at index == lastIndex
                                // the shifted term is 1, so slots drops to 7 and the loop then
                                // breaks.
                                int slots = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Each slot owns one byte of the word, read from the low end
                                    // and shifted out 8 bits per step; its element sits at index *
                                    // 8 + slot.
                                    if ((word & 255) < 128) {
                                        ((t0.b_2) elements[(index << 3) + slot]).q0();
                                        throw ((RuntimeException) null);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.y_3) {
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.u0();
                    }
                    activeTarget.t0();
                    if (!activeTarget.l_3.y_3) {
                        q0.a_2.b("visitAncestors called on an unattached node");
                    }
                    T.k_2 node = activeTarget.l_3;
                    t0.E_2 layoutNode = t0.k_2.u(activeTarget);
                    int matches = 0;
                    while (layoutNode != null) {
                        // 5120 is 4096 | 1024; a chain is scanned only when its aggregate flags
                        // share a bit with it, and only the 1024 bit increments matches.
                        if ((((T.k_2) layoutNode.P.g).o_3 & 5120) != 0) {
                            while (true) {
                                if (node == null) {
                                    break;
                                }
                                int flags = node.n;
                                if ((flags & 5120) != 0) {
                                    if ((flags & 1024) != 0) {
                                        matches++;
                                    }
                                    if ((node instanceof t0.b_2) && eventNodes.c(node)) {
                                        if (matches <= 1) {
                                            ((t0.b_2) node).q0();
                                            throw ((RuntimeException) null);
                                        }
                                        ((t0.b_2) node).q0();
                                        throw ((RuntimeException) null);
                                    }
                                }
                                node = node.p;
                            }
                        }
                        // The walk continues with layoutNode.r() and that node's chain entry f,
                        // and it ends when r() returns null.
                        layoutNode = layoutNode.r();
                        m7 chain = layoutNode != null ? layoutNode.P : null;
                        node = chain != null ? (w0) chain.f : null;
                    }
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            long mask = -9187201950435737472L;
                            if (((~word << 7) & word & mask) != mask) {
                                int slots = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 255) < 128) {
                                        ((t0.b_2) elements[(index << 3) + slot]).q0();
                                        throw ((RuntimeException) null);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                if (host.g() == null || ((Y.v_2) host.c).t0() == Y.t_2.Inactive) {
                    host.d();
                }
                targetNodes.b();
                eventNodes.b();
                manager.e = false;
                return Unit.INSTANCE;
            }
            case 2:
                ((WebScreenModel) this.receiver).hideFullScreenCustomView(false);
                return Unit.INSTANCE;
            case 3: {
                // Kind 3 restarts loading: the load tracker is reset and the state gets
                // PageLoading. Kinds 4 and 5 instead set a PageError and leave the tracker alone.
                WebScreenModel model = (WebScreenModel) this.receiver;
                model.rebuildPending = false;
                model.pageLoadTracker.reset();
                MutableStateFlow viewState = model.mutableViewState;
                // Compare-and-set loop: if another thread changed the state between getValue and
                // compareAndSet, it re-reads and retries, so no concurrent update is lost.
                while (true) {
                    Object value = viewState.getValue();
                    if (viewState.compareAndSet(value, ViewState.copy((ViewState) value, 0.0F, true, PageLoading.INSTANCE,
                            false, null, 16))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                WebScreenModel model = (WebScreenModel) this.receiver;
                model.rebuildPending = false;
                MutableStateFlow viewState = model.mutableViewState;
                while (true) {
                    Object value = viewState.getValue();
                    // Same retry loop as kind 3 with a different copy mask; kinds 4 and 5 differ
                    // only in the error text.
                    if (viewState.compareAndSet(value, ViewState.copy((ViewState) value, 0.0F, false, new PageError("Unknown"), false, null, 27))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                WebScreenModel webScreenModel = (WebScreenModel) this.receiver;
                webScreenModel.rebuildPending = false;
                MutableStateFlow viewState = webScreenModel.mutableViewState;
                while (true) {
                    Object value = viewState.getValue();
                    if (viewState.compareAndSet(value, ViewState.copy((ViewState) value, 0.0F, false, new PageError("Network Error"), false, null, 27))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kinds 6, 7, 8 and 10 all return the same WebScreenModel.entryInfoToJson result.
            case 6:
                return WebScreenModel.entryInfoToJson((WebScreenModel) this.receiver);
            case 7:
                return WebScreenModel.entryInfoToJson((WebScreenModel) this.receiver);
            case 8:
                return WebScreenModel.entryInfoToJson((WebScreenModel) this.receiver);
            case 9: {
                DomainSwitcher domainSwitcher = (DomainSwitcher) this.receiver;
                ThresholdFactory threshold = domainSwitcher.thresholdFactory;
                DomainManager domainManager = DomainManager.INSTANCE;
                // The domain is read once here and passed to SuspendTask kind 11 on the switcher's
                // scope; invoke returns right after launching and does not wait.
                String domain = DomainManager.currentDomain;
                BuildersKt.launch(domainSwitcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(domainSwitcher, domain,
                        null, 11));
                return Unit.INSTANCE;
            }
            case 10:
                return WebScreenModel.entryInfoToJson((WebScreenModel) this.receiver);
            case 11:
                // Returns whatever WebViewFactory.clear() returns instead of Unit.
                return ((WebViewFactory) this.receiver).clear();
            case 12:
                return ((o.r_2) this.receiver).F.v0(7);
            default: {
                View view = (View) this.receiver;
                H0.c_2 captureSession = null;
                // On API 30 and above, W0.a_2.h is first called on the view. From API 29, the
                // view's ContentCaptureSession is looked up and wrapped together with the view.
                // The result is null below API 29 or when there is no session.
                if (Build.VERSION.SDK_INT >= 30) {
                    W0.a_2.h(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = V0.i_2.a(view);
                    if (session != null) {
                        captureSession = new H0.c_2(session, view);
                    }
                }
                return captureSession;
            }
        }
    }
}
