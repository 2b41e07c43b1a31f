/*
 * Keeps a Session, the last result and a step counter for a suspended call. p saves an arrived
 * result, sets the sign bit of resultState and re-enters startVerification.
 */
package app.auth;

import app.auth.session.Session;

public final class PollContinuation extends k8.c_2 {
    public Session session;
    public Object result;
    public int resultState;
    public int step;
    public final SessionManager service;

    public PollContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.startVerification(this);
    }
}
