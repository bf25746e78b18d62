// Stand-in for the ThinkingData SDK's plugin request type.
package cn.thinkingdata.analytics.utils.plugin;

public class PluginRequest {
}
