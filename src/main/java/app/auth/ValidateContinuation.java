/*
 * Keeps a manager, a valid flag and the last result across a suspended call. p stores the result,
 * sets the sign bit of resultState and re-enters refreshSession with null and false.
 */
package app.auth;

public final class ValidateContinuation extends k8.c_2 {
    public SessionManager manager;
    public Object result;
    public int resultState;
    public final SessionManager service;
    public boolean valid;

    public ValidateContinuation(SessionManager service, k8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.refreshSession(null, false, this);
    }
}
