/*
 * Its a() resets four static u8.CoroutineUtils fields to false, false, 0.0 and 30.
 */
package app.camera.ui2;

public final class ResetPlaybackDefaults implements l2.DisposeHandle {
    @Override
    public final void a() {
        u8.CoroutineUtils.l = false;
        u8.CoroutineUtils.m = false;
        u8.CoroutineUtils.n = 0.0d;
        u8.CoroutineUtils.o = 30;
    }
}
