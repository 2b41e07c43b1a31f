package e8;

/** Stand-in under an R8 name for kotlin.Result (the boxed inline class): a is exceptionOrNull, Q the value. */
public final class j_2 implements java.io.Serializable {
    public final Object Q;

    public j_2(Object value) {
        this.Q = value;
    }

    /** kotlin.Result.exceptionOrNull: the exception of a real Result.Failure, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    @Override
    public String toString() {
        return Q instanceof kotlin.Result.Failure ? Q.toString() : "Success(" + Q + ")";
    }
}
