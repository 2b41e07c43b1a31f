package app.capture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in under an invented name for a task holder whose pending set an effect adds to and removes from on dispose. */
public class CaptureRunnable {
    public final Set<Object> pending = ConcurrentHashMap.newKeySet();
}
