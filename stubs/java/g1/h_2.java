package g1;

/**
 * Stand-in under an R8 name for the R8-merged lambda class whose bodies the app keeps as app.input.CaptureRequest
 * (kind 2 the lazy list's item provider, 6, 7, 11 ...): a hands on to that body.
 */
public final class h_2 implements r8.a_2 {
    public final app.input.CaptureRequest body;

    public h_2(Object first, Object second, Object third, int kind) {
        this.body = new app.input.CaptureRequest(first, second, third, kind);
    }

    @Override
    public Object a() {
        return body.a();
    }
}
