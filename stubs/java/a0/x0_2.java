package a0;

/**
 * Stand-in under an R8 name for a merged SessionConfig.ErrorListener class of CameraX: a(config, error) runs the
 * reaction its builder gave (kind 3, MeteringRepeatingSession's, is built by a0.x0_2(kind, owner) in the app).
 */
public final class x0_2 {
    public final int a;
    public final Object b;
    public final Runnable c;

    public x0_2(int kind, Object owner, Runnable onError) {
        this.a = kind;
        this.b = owner;
        this.c = onError;
    }

    public final void a(g0.d2_2 config, int error) {
        c.run();
    }
}
