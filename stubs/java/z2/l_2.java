package z2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in under an R8 name for androidx.compose.runtime.snapshots global state: c the lock, i the apply observers (r8.c_2), a the current observer owner. */
public final class l_2 {
    public static final Object c = new Object();
    public static final List<Object> i = new CopyOnWriteArrayList<>();
    public static app.camera.ui.OverlayRenderer a;

    private l_2() {
    }
}
