/*
 * Holds a Session, the last delivered result and a step counter for a suspended call. p records
 * the result, sets the sign bit of resultState and re-enters verifyLicense with this object.
 */
package app.auth;

import app.auth.session.Session;

public final class LoadAccountContinuation extends k8.c_2 {
    public Session session;
    public Object result;
    public int resultState;
    public int step;
    public final SessionManager service;

    public LoadAccountContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.verifyLicense(this);
    }
}
