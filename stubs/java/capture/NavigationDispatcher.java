package capture;

/** Stand-in under an invented name for androidx.navigationevent.NavigationEventDispatcher: the same as app.camera.capture.CaptureCallbacks. */
public class NavigationDispatcher extends app.camera.capture.CaptureCallbacks {
}
