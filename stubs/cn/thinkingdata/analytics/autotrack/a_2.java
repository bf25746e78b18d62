// Stand-in for the ThinkingData SDK's crash-file reporter: records ta_app_crash from a saved crash file, then deletes it.
package cn.thinkingdata.analytics.autotrack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.analytics.SdkInstanceCallback;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

public final class a_2 implements SdkInstanceCallback {
    public final String data;
    public final File file;
    public final int kind;

    public a_2(String data, File file, int kind) {
        this.data = data;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onInstance(ThinkingAnalyticsSDK instance) {
        if (data != null && !data.isEmpty()) {
            JSONObject props = new JSONObject();
            try {
                props.put("#app_crashed_reason", data);
            } catch (JSONException ignored) {
            }
            instance.track("ta_app_crash", props);
        }
        if (file != null) {
            file.delete();
        }
    }
}
