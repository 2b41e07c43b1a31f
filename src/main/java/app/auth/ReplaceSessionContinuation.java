/*
 * Carries a Session, a manager, a token, the last result and a step counter between resumptions. p
 * stores the result, sets the sign bit of resultState and re-enters submitInviteCode with null as
 * the first argument.
 */
package app.auth;

import app.auth.session.Session;

public final class ReplaceSessionContinuation extends k8.c_2 {
    public Session session;
    public SessionManager manager;
    public String token;
    public Object result;
    public int resultState;
    public int step;
    public final SessionManager service;

    public ReplaceSessionContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.submitInviteCode(null, this);
    }
}
