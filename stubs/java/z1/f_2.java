package z1;

/** Stand-in under an R8 name for a foundation callback that carries its controller and a time (µs). */
public final class f_2 {
    public final g_2 a;
    public final long b;

    public f_2(g_2 controller, long timeUs) {
        this.a = controller;
        this.b = timeUs;
    }
}
