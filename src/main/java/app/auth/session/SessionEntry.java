package app.auth.session;

/**
 * The session lock as signOut's decompiled continuation frame (ResumeContinuation) names it; see Session.
 */
public interface SessionEntry extends Session {
}
