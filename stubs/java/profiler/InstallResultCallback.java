package profiler;

/** Stand-in under an invented name for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback's result half: onResult(code, data). */
public interface InstallResultCallback {
    void onResult(int code, Object data);
}
