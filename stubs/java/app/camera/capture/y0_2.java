package app.camera.capture;

/** A CoroutineContext.Key (i8.g_2) of the app's context elements: a is which one (2: app.flow.ContextElement). */
public final class y0_2 implements i8.g_2 {
    public final int a;

    public y0_2(int kind) {
        this.a = kind;
    }
}
