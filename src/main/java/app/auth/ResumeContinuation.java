/*
 * Keeps two a9.g_2 values, a SessionEntry and the last result across a suspended call. p saves an
 * arrived result, ORs Integer.MIN_VALUE into resultState and re-enters signOut with this object.
 */
package app.auth;

import app.auth.session.SessionEntry;

public final class ResumeContinuation extends k8.c_2 {
    public a9.g_2 firstSession;
    public a9.g_2 secondSession;
    public Object result;
    public int resultState;
    public SessionEntry session;
    public final SessionManager service;

    public ResumeContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.signOut(this);
    }
}
