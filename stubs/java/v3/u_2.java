package v3;

/**
 * Stand-in under an R8 name for androidx.compose.ui.input.pointer.PointerInputChange: a id, b uptime (ms), c position
 * (packed Offset, view pixels), d pressed, e previous uptime, f previous position, g previous pressed; a() consume,
 * b() isConsumed.
 */
public final class u_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final long e;
    public final long f;
    public final boolean g;
    private boolean consumed;

    public u_2(long id, long uptime, long position, boolean pressed, long previousUptime, long previousPosition, boolean previousPressed) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.e = previousUptime;
        this.f = previousPosition;
        this.g = previousPressed;
    }

    /** consume. */
    public void a() {
        consumed = true;
    }

    /** isConsumed. */
    public boolean b() {
        return consumed;
    }

    /** id (PointerId), for Kotlin callers. */
    public long getId() {
        return a;
    }

    /** pressed, for Kotlin callers. */
    public boolean getPressed() {
        return d;
    }

    /** consume, for Kotlin callers. */
    public void consume() {
        a();
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + a + ", pressed=" + d + ", position=(" + Float.intBitsToFloat((int) (c >> 32)) + ", "
                + Float.intBitsToFloat((int) c) + "), consumed=" + consumed + ")";
    }
}
