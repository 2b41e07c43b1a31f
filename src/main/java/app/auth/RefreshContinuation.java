/*
 * Holds a refreshed flag, a Session, the last result and a step counter between resumptions. p
 * stores the result, sets the sign bit of resultState and re-enters getValidRefreshToken with
 * false.
 */
package app.auth;

import app.auth.session.Session;

public final class RefreshContinuation extends k8.c_2 {
    public boolean refreshed;
    public Session session;
    public Object result;
    public int resultState;
    public int step;
    public final SessionManager service;

    public RefreshContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.getValidRefreshToken(false, this);
    }
}
