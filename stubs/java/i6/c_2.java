package i6;

/** Stand-in under an R8 name for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: f is onResultReceived. */
public interface c_2 {
    void f(int code, Object data);
}
