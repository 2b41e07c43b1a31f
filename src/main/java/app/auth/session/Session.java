package app.auth.session;

/**
 * The session lock (SessionManager's kotlinx.coroutines.sync.Mutex) as the decompiled continuation frames of
 * SessionManager's suspend functions name it: the lock held across a suspension. Those frames only declare it.
 */
public interface Session extends kotlinx.coroutines.sync.Mutex {
}
