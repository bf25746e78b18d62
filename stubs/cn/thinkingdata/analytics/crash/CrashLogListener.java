// Stand-in for the ThinkingData SDK's crash-file listener.
package cn.thinkingdata.analytics.crash;

import java.io.File;

public interface CrashLogListener {
    void onFile(File file);
}
