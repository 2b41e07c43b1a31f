package app.device.dispatch;

import android.os.Handler;
import android.os.Looper;

/** Stand-in under an invented name for a view host whose handler runs its posted callbacks on the main thread. */
public class DeviceView {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
