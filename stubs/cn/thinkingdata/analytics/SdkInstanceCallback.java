// Stand-in for the ThinkingData SDK's per-instance callback.
package cn.thinkingdata.analytics;

public interface SdkInstanceCallback {
    void onInstance(ThinkingAnalyticsSDK instance);
}
