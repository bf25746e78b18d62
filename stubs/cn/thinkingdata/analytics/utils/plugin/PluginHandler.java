// Stand-in for the ThinkingData SDK's plugin handler: no plugins exist here, so a request changes nothing.
package cn.thinkingdata.analytics.utils.plugin;

import android.util.Log;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

public final class PluginHandler {
    private PluginHandler() {
    }

    public static void handle(PluginRequest request, ThinkingAnalyticsSDK instance) {
        Log.i("ThinkingAnalytics", "plugin request " + request + " (no plugins installed)");
    }
}
