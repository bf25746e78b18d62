// Stand-in for the ThinkingData SDK's context holder.
package cn.thinkingdata.analytics;

import android.content.Context;

public class ContextHolder {
    public final Context value;

    public ContextHolder(Context value) {
        this.value = value;
    }
}
