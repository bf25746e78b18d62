// Stand-in for the ThinkingData SDK's crash handler: records ta_app_crash, then hands the crash to the previous handler.
package cn.thinkingdata.analytics.autotrack;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

import cn.thinkingdata.analytics.TDAnalytics;

public final class b_2 implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Thread.UncaughtExceptionHandler previous;

    public b_2(int kind) {
        this.kind = kind;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Installed again (a new init in the same process): hand on to the handler before the first one.
        this.previous = current instanceof b_2 ? ((b_2) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            JSONObject props = new JSONObject();
            props.put("#app_crashed_reason", trace.toString());
            TDAnalytics.track("ta_app_crash", props);
            TDAnalytics.flush();
        } catch (Throwable e) {
            Log.w("ThinkingAnalytics", "crash record failed", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            // No earlier handler: report it as the thread group would have.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            throwable.printStackTrace();
        }
    }
}
