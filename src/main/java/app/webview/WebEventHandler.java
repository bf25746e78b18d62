/*
 * Routes two-argument callbacks to one of eleven behaviours picked by branch, acting on the bound
 * receiver of the Kotlin function reference. Most branches handle WebView events for a
 * WebScreenModel: page start, progress and finish update its mutableViewState through
 * compare-and-set retry loops and drive its pageLoadTracker. SSL and HTTP errors send
 * domain_error_trigger events through WhiteScreenTracker. The renderer-gone branch sets
 * hasRecentRendererGone, which stops the finish branch from writing LOADED until the next page
 * start clears it. Two branches react to focus changes on node receivers, and others delegate to
 * WebFileChooser or DomainSwitcher.
 */
package app.webview;

import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

import app.host.WebHost;
import app.splash.video.WhiteScreenTracker;

import app.startup.PageError;
import app.startup.PageStatus;
import app.startup.WebScreenModel;
import app.startup.ViewState;

import app.webview3.DomainSwitcher;
import app.webview3.EntryInfo;
import app.webview3.RevealWebContentJob;
import app.webview3.WebFileChooser;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebEventHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
   /**
    * Selects the case of invoke: each value from 0 to 9 has its own case, and any other value runs
    * the container focus branch. It also fixes which type receiver must be, since every branch
    * casts it.
    */
   public final int branch;

   /**
    * The first six arguments go to FunctionReferenceImpl, and invoke reads receiver back from the
    * superclass; branch is stored here.
    */
   public WebEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int branch) {
      super(arity, receiver, owner, name, signature, flags);
      this.branch = branch;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         int ix = this.branch;
         Unit unit = Unit.INSTANCE;

         Object receiver = this.receiver;
         Object nextState;
         WebScreenModel ps;
         switch (ix) {
            case 0:
               Y.s_2 prevState = (Y.s_2)first;
               Y.s_2 newState = (Y.s_2)second;
               FocusStateNode focusNode = (FocusStateNode)receiver;

               // Nothing happens unless y_3 is true and the value of a() differs between the
               // previous and new state, so equal states in a row are ignored.
               if (focusNode.y_3) {
                  boolean focused = ((Y.t_2)newState).a();
                  if (focused != ((Y.t_2)prevState).a()) {
                     if (focused) {
                        // Gained focus
                        Ref.ObjectRef found = new Ref.ObjectRef();

                        t0.k_2.r(focusNode, new FocusNodeVisitor(0, found, focusNode));
                        // If the visitor left a non-null element in found, the branch throws
                        // ClassCastException; otherwise it returns Unit.
                        if (found.element != null) {
                           throw new ClassCastException();
                        }
                     }
                  }
               }
               return unit;

            case 1:
               View view = (View)first;
               WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback)second;

               Intrinsics.checkNotNullParameter((Object)view, "p0");
               ps = (WebScreenModel)receiver;

               MutableStateFlow state = ps.mutableViewState;
               // An existing custom view is hidden before the new one is stored, and the callback
               // is set before the state loop publishes the new view.
               if (((ViewState)state.getValue()).customView != null) {
                  // Already in fullscreen
                  ps.hideFullScreenCustomView(true);
               }
               ps.fullScreenCallback = callback;

               // Retry until the state update wins the compare-and-set
               Object expected1;
               Object value1;
               Object next1;
               do {
                  expected1 = state.getValue();
                  value1 = (Object)expected1;

                  Intrinsics.checkNotNullParameter((Object)(ViewState)value1, "$this$setState");
                  next1 = ViewState.copy((ViewState)value1, 0.0f, false, null, false, (View)view, 15);
               } while(!state.compareAndSet(expected1, (Object)next1));
               return unit;

            case 2:
               // Unlike the other branches, this returns the chooser's own result instead of Unit.
               return ((WebFileChooser)receiver).showFileChooser((ValueCallback)first, (WebChromeClient.FileChooserParams)second);

            case 3:
               String error_url = (String)first;
               Integer errorCode = (Integer)second;

               Intrinsics.checkNotNullParameter((Object)error_url, "p0");

               WhiteScreenTracker tracker = ((WebScreenModel)receiver).pageViewTracer;

               // The numeric SSL code goes into ssl_error while error_code holds the fixed text
               // SSL_ERROR; for example, code 3 gives ssl_error "3".
               Log.i("WhiteScreenTracker", "SSL error: " + errorCode);
               tracker.stopWatchdog();

               JSONObject properties = tracker.buildBaseProperties();
               properties.put("trace_id", (Object)tracker.traceId);
               properties.put("failed_url", (Object)error_url);
               properties.put("error_code", (Object)"SSL_ERROR");
               properties.put("ssl_error", (Object)String.valueOf(errorCode));

               WhiteScreenTracker.trackEvent("domain_error_trigger", properties);
               return unit;

            case 4:
               WebView webView = (WebView)first;
               String pageStartUrl = (String)second;
               ps = (WebScreenModel)receiver;

               // A full-screen view left from the previous page is dismissed, and the tracker and
               // flags are reset before the state loop marks the page as loading.
               ps.hideFullScreenCustomView(true);

               ps.pageLoadTracker.reset();

               ps.loadController.pageStarted = true;
               ps.rebuildPending = false;

               EntryInfo s = ps.entryInfo;
               CoroutineScope coroutineScope = app.viewmodel.ViewModelScopes.viewModelScope(ps);
               s.getClass();
               EntryInfo.recordUrl(coroutineScope, pageStartUrl);
               // Clearing this lets the next finish branch write LOADED again after the
               // renderer-gone branch blocked it.
               ps.hasRecentRendererGone = false;

               MutableStateFlow state2 = ps.mutableViewState;

               Object expected4;
               Object value4;
               Object next4;
               do {
                  // This is the same retry loop as the full-screen branch: the copy is rebuilt
                  // from the latest value each time compareAndSet fails.
                  expected4 = state2.getValue();
                  value4 = expected4;

                  Intrinsics.checkNotNullParameter((Object)(ViewState)value4, "$this$setState");
                  // Loading is set to true with LOADING status and the progress starts at zero.
                  // The copy mask keeps the other fields.
                  next4 = ViewState.copy((ViewState)value4, 0.0f, true, PageStatus.LOADING, false, (View)null, 24);
               } while(!state2.compareAndSet(expected4, (Object)next4));
               return unit;

            case 5:
               WebView webView2 = (WebView)first;
               String finishUrl = (String)second;
               Intrinsics.checkNotNullParameter((Object)webView2, "p0");
               Intrinsics.checkNotNullParameter((Object)finishUrl, "p1");
               ps = (WebScreenModel)receiver;

               ps.pageViewTracer.stopWatchdog();

               EntryInfo s2 = ps.entryInfo;
               CoroutineScope coroutineScope2 = app.viewmodel.ViewModelScopes.viewModelScope(ps);
               s2.getClass();
               EntryInfo.recordUrl(coroutineScope2, finishUrl);

               WebHost webHost = ps.pageLoadTracker;
               // cancelPending is called on pageLoadTracker before the page is revealed with the
               // reason page_finished.
               webHost.cancelPending();
               webHost.reveal(webView2, "page_finished");

               MutableStateFlow state3 = ps.mutableViewState;

               Object expected5;
               Object value5;
               do {
                  expected5 = state3.getValue();
                  value5 = expected5;

                  Intrinsics.checkNotNullParameter((Object)(ViewState)value5, "$this$setState");
                  // LOADED is written only while hasRecentRendererGone is false. After branch 9
                  // has set it, the status argument is null with mask 28, the same form branch 6
                  // uses, and progress still becomes 1.0.
                  nextState = !ps.hasRecentRendererGone ? ViewState.copy((ViewState)value5, 1.0f, false, PageStatus.LOADED, false, (View)null, 24) : ViewState.copy((ViewState)value5, 1.0f, false, null, false, (View)null, 28);
               } while(!state3.compareAndSet(expected5, nextState));
               return unit;

            case 6:
               WebView webView3 = (WebView)first;
               String progressUrl = (String)second;
               Intrinsics.checkNotNullParameter((Object)webView3, "p0");
               Intrinsics.checkNotNullParameter((Object)progressUrl, "p1");
               ps = (WebScreenModel)receiver;

               ps.loadController.contentVisible = true;

               ps.pageViewTracer.stopWatchdog();

               EntryInfo s3 = ps.entryInfo;
               CoroutineScope coroutineScope3 = app.viewmodel.ViewModelScopes.viewModelScope(ps);
               s3.getClass();
               EntryInfo.recordUrl(coroutineScope3, progressUrl);
               CoroutineScope coroutineScope4 = app.viewmodel.ViewModelScopes.viewModelScope(ps);

               // The extra job is launched only when entryInfo.enabled is true, and only after the
               // URL has been recorded.
               if (s3.enabled) {
                  BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new G4.u_2(2, null, 9));
               }

               MutableStateFlow state4 = ps.mutableViewState;

               Object expected6;
               Object value6;
               // Progress is stored as a fraction, and loading stays true below 100: getProgress()
               // 45 gives 0.45f and true, and 100 gives 1.0f and false.
               do {
                  expected6 = state4.getValue();
                  value6 = expected6;

                  Intrinsics.checkNotNullParameter((Object)(ViewState)value6, "$this$setState");
               } while(!state4.compareAndSet(expected6, (Object)ViewState.copy((ViewState)value6, webView3.getProgress() / 100.0f, webView3.getProgress() < 100, null, false, (View)null, 28)));

               WebHost webHost2 = ps.pageLoadTracker;
               webHost2.getClass();
               // cancelPending runs before a new RevealWebContentJob is launched on the main
               // dispatcher, and revealJob then refers to the newest job. The view's identity hash
               // goes to the job along with the view.
               webHost2.cancelPending();
               int viewHash = System.identityHashCode(webView3);
               CoroutineScope coroutineScope5 = webHost2.scope;
               kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();

               webHost2.revealJob = BuildersKt.launch(coroutineScope5, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new RevealWebContentJob(webView3, webHost2, viewHash, null));
               return unit;

            // The argument order is reversed here: second holds the numeric code and first the URL
            // string.
            case 7:
               ((DomainSwitcher)receiver).onLoadError(((Number)second).intValue(), (String)first);
               return unit;

            case 8:
               String httpUrl = (String)first;
               int httpStatus = ((Number)second).intValue();
               Intrinsics.checkNotNullParameter((Object)httpUrl, "p0");

               WhiteScreenTracker httpTracker = ((WebScreenModel)receiver).pageViewTracer;

               Log.i("WhiteScreenTracker", "Http error: " + httpStatus);
               httpTracker.stopWatchdog();

               JSONObject responseProps = httpTracker.buildBaseProperties();
               responseProps.put("trace_id", (Object)httpTracker.traceId);
               responseProps.put("failed_url", (Object)httpUrl);
               // Unlike the SSL branch, error_code carries the HTTP status itself and no ssl_error
               // key is added; for example, status 404 gives error_code "404".
               responseProps.put("error_code", (Object)String.valueOf(httpStatus));

               WhiteScreenTracker.trackEvent("domain_error_trigger", responseProps);
               return unit;

            case 9:
               String goneUrl = (String)first;
               String detail = (String)second;
               Intrinsics.checkNotNullParameter((Object)goneUrl, "p0");
               Intrinsics.checkNotNullParameter((Object)detail, "p1");
               ps = (WebScreenModel)receiver;

               // Both flags are set before the state update. hasRecentRendererGone keeps the
               // finish branch from writing LOADED, and rebuildPending stays true until the next
               // page start clears it.
               ps.hasRecentRendererGone = true;
               ps.rebuildPending = true;

               WebHost webHost3 = ps.pageLoadTracker;
               webHost3.cancelPending();

               PageError msgUi = new PageError("White screen detected, please retry.");

               MutableStateFlow state5 = ps.mutableViewState;

               Object expected9;
               Object value9;
               do {
                  expected9 = state5.getValue();
                  value9 = expected9;

                  Intrinsics.checkNotNullParameter((Object)(ViewState)value9, "$this$setState");
                  // The PageError goes in the slot where other branches pass a PageStatus, with
                  // mask 17 and progress 0.0.
                  nextState = ViewState.copy((ViewState)value9, 0.0f, false, msgUi, false, (View)null, 17);
               } while(!state5.compareAndSet(expected9, nextState));
               return unit;

            default:
               Y.s_2 containerPrev = (Y.s_2)first;
               Y.s_2 containerNext = (Y.s_2)second;
               o.r_2 containerNode2 = (o.r_2)receiver;

               // This uses the same change filter as branch 0: only a y_3 node whose a() value
               // differs between states goes on, and C, if set, is told the new focus value first.
               if (containerNode2.y_3) {
                  boolean containerFocused = ((Y.t_2)containerNext).a();
                  if (containerFocused != ((Y.t_2)containerPrev).a()) {
                     D4.e0_2 focusJob = containerNode2.C;
                     if (focusJob != null) {
                        focusJob.invoke(containerFocused);
                     }

                     o.b_2 nodeKey = o.s_2.z;
                     if (containerFocused) {
                        // Gained focus
                        BuildersKt.launch(containerNode2.d0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new C1.a_2(containerNode2, null, 9));
                        Ref.ObjectRef containerFound = new Ref.ObjectRef();

                        t0.k_2.r(containerNode2, new C.n0_2(14, containerFound, containerNode2));
                        if (containerFound.element != null) {
                           throw new ClassCastException();
                        }

                        t0.e0_2 coordinator = containerNode2.E;
                        // On gain, j is called with o.s_2.z only when E exists and both E.G0() and
                        // the node have y_3 set; on loss, only the node's own y_3 is checked.
                        if (coordinator != null && coordinator.G0().y_3 && containerNode2.y_3) {
                           t0.k_2.j(containerNode2, nodeKey);
                        }
                     } else if (containerNode2.y_3) {
                        t0.k_2.j(containerNode2, nodeKey);
                     }

                     // n runs on every focus change that passes the filter, whether focus is
                     // gained or lost.
                     t0.k_2.n(containerNode2);

                     // When B is set, D holds the last p.a_2 sent through s0. Each one is later
                     // followed by a p.b_2 wrapping it, and D is then cleared, so gaining focus
                     // again closes the old one before opening a new one.
                     p.f_2 source = containerNode2.B;
                     if (source != null) {
                        if (containerFocused) {
                           p.a_2 focusInteraction = containerNode2.D;
                           if (focusInteraction != null) {
                              containerNode2.s0(source, new p.b_2(focusInteraction));
                              containerNode2.D = null;
                           }

                           p.a_2 newInteraction = new p.a_2();
                           containerNode2.s0(source, newInteraction);
                           containerNode2.D = newInteraction;
                        } else {
                           p.a_2 focusInteraction = containerNode2.D;
                           if (focusInteraction != null) {
                              containerNode2.s0(source, new p.b_2(focusInteraction));
                              containerNode2.D = null;
                           }
                        }
                     }
                  }
               }
               return unit;
         }
      } catch (Throwable throwable) {
         // Every throwable from a branch leaves invoke unchanged; rethrow always throws, so its
         // return value is never used.
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
