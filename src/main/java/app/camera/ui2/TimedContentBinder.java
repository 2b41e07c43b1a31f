/*
 * Stores the arguments for AccessScreenKt.AccessMessage so the message can be invoked later
 * through r8.Function2.f, which casts its first argument to a Composer.
 */
package app.camera.ui2;

public final class TimedContentBinder implements r8.Function2 {
    public final String title;
    public final String message;
    public final long duration;
    public final boolean enabled;
    public final int flags;

    public TimedContentBinder(String title2, String message2, long duration2, boolean enabled2, int flags2) {
        this.title = title2;
        this.message = message2;
        this.duration = duration2;
        this.enabled = enabled2;
        this.flags = flags2;
    }

    @Override
    public final Object f(Object dummy, Object variant) {
        l2.Composer composer = (l2.Composer) dummy;
        ((Integer) variant).intValue();
        // The stored flags go through l2.StateFactory.G with the low bit set, while duration and
        // enabled pass through unchanged.
        int combinedVariant = l2.StateFactory.G(this.flags | 1);
        AccessScreenKt.AccessMessage(this.title, this.message, this.duration, this.enabled, composer, combinedVariant);
        return e8.UnitValue.a;
    }
}
