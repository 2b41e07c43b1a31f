/*
 * Holds a Session, a manager, a token, the last result and a step counter between resumptions. p
 * stores the result, sets the sign bit of resultState and re-enters handleSignInUrl with null
 * first.
 */
package app.auth;

import app.auth.session.Session;

public final class SignInContinuation extends k8.c_2 {
    public Session session;
    public SessionManager manager;
    public String token;
    public Object result;
    public int resultState;
    public int step;
    public final SessionManager service;

    public SignInContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.handleSignInUrl(null, this);
    }
}
