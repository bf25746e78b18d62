/*
 * A Screen whose drawing depends on the type fixed at construction. Type 0 reads the Android
 * Context and the route navigator from composition locals and passes two remembered callbacks to
 * supportScreen. Type 1 opens and closes an empty replace group. Any other type remembers one
 * callback built from the navigator and the route mapper and passes it to screenContent. Types 0
 * and 2 and above run inside restart groups and attach a RestartCallback to the returned record.
 */
package support.screens;

import common.RestartCallback;

import app.support.GeneralUtils;

import app.task.Composer;
import app.task.EmptyMarker;
import app.task.PairSwitchCallback;
import app.task.Remembered;
import app.task.ScopeUpdateRecord;

import app.navigation.NavigatorLocal;
import app.navigation.RouteMapper;
import app.navigation.RouteMapperLocal;
import app.navigation.RouteNavigator;

import app.util.SwitchCallback;

import screen.Screen;

import kotlin.jvm.functions.Function0;

import composables.Lists;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SupportSection implements Screen {
    public final String key;
    public final int type;

    /**
     * Every branch assigns the same thing, a fresh id from newScreenId(this). The index is stored
     * unchecked, so any value other than 1 or 2 takes the default path.
     */
    public SupportSection(int index) {
        this.type = index;
        switch (index) {
            case 1:
                this.key = GeneralUtils.newScreenId(this);
                break;
            case 2:
                this.key = GeneralUtils.newScreenId(this);
                break;
            default:
                this.key = GeneralUtils.newScreenId(this);
                break;
        }
    }

    @Override
    public final String getKey() {
        switch (this.type) {
            case 0:
            case 1:
            default:
                return this.key;
        }
    }

    @Override
    public final void content(int i, Composer composer) {
        switch (this.type) {
            case 0:
                composer.startRestartGroup(-1554489981);
                // Skips when bit 0 of the flags is clear and the composer allows skipping; the
                // restart group is still ended below.
                if ((i & 1) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    RouteNavigator routeNavigator = (RouteNavigator) composer.consume(NavigatorLocal.local);
                    // The callback is rebuilt only when the navigator instance changes or the slot
                    // is empty. Otherwise the remembered SwitchCallback is reused.
                    composer.startReplaceGroup(5004770);
                    boolean navigatorChanged = composer.changedInstance(routeNavigator);
                    Object rememberedNavigatorCallback = composer.rememberedValue();
                    EmptyMarker empty = Remembered.EMPTY;
                    if (navigatorChanged || rememberedNavigatorCallback == empty) {
                        rememberedNavigatorCallback = new SwitchCallback(11, routeNavigator);
                        composer.updateRememberedValue(rememberedNavigatorCallback);
                    }
                    Function0 navigatorHandler = (Function0) rememberedNavigatorCallback;
                    composer.end(false);
                    // A second sibling group with the same key. Remembered slots are read in call
                    // order, so swapping these two blocks would pair each callback with the
                    // other's stored value.
                    composer.startReplaceGroup(5004770);
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedContextCallback = composer.rememberedValue();
                    if (contextChanged || rememberedContextCallback == empty) {
                        rememberedContextCallback = new SwitchCallback(12, context);
                        composer.updateRememberedValue(rememberedContextCallback);
                    }
                    Function0 contextHandler = (Function0) rememberedContextCallback;
                    composer.end(false);
                    v4.SupportViews.supportScreen(navigatorHandler, contextHandler, composer, 0);
                }
                // A RestartCallback is attached only when the composer returns a record. It holds
                // the original flags, the code 14 and this screen.
                ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
                if (scopeUpdateRecord != null) {
                    scopeUpdateRecord.block = new RestartCallback(i, 14, this);
                }
                return;
            case 1:
                // Type 1 draws nothing and uses a plain replace group, so no restart callback is
                // registered for it.
                composer.startReplaceGroup(376578413);
                composer.end(false);
                return;
            default:
                composer.startRestartGroup(1701529053);
                if ((i & 1) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RouteNavigator routeNavigator2 = (RouteNavigator) composer.consume(NavigatorLocal.local);
                    RouteMapper routeMapper = (RouteMapper) composer.consume(RouteMapperLocal.local);
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | runs both changedInstance calls every time. Each
                    // call records its input in the slot table, so skipping one would misalign
                    // later reads.
                    boolean routesChanged = composer.changedInstance(routeNavigator2) | composer.changedInstance(routeMapper);
                    Object rememberedRouteCallback = composer.rememberedValue();
                    if (routesChanged || rememberedRouteCallback == Remembered.EMPTY) {
                        rememberedRouteCallback = new PairSwitchCallback(3, routeNavigator2, routeMapper);
                        composer.updateRememberedValue(rememberedRouteCallback);
                    }
                    Function0 routeHandler = (Function0) rememberedRouteCallback;
                    composer.end(false);
                    // screenContent receives the remembered route callback; the trailing 0 passes
                    // no change flags.
                    Lists.screenContent(routeHandler, composer, 0);
                }
                ScopeUpdateRecord scopeUpdateRecord2 = composer.endRestartGroup();
                if (scopeUpdateRecord2 != null) {
                    // Same registration as type 0, but with the code 10 instead of 14.
                    scopeUpdateRecord2.block = new RestartCallback(i, 10, this);
                }
                return;
        }
    }
}
