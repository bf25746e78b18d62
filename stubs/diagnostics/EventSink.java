// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback.
package diagnostics;

public interface EventSink {
    void onDiagnostic();

    void onResult(int code, Object data);
}
