/*
 * Adapts CameraScreenKt.ZoomControl to a two-argument r8.Function2. f casts the first argument to
 * a Composer and calls ZoomControl with the stored kind, content and flags.
 */
package app.camera.ui2;

public final class ComposableBinder implements r8.Function2 {
    public final int kind;
    public final r8.Function2 content;
    public final int flags;

    public ComposableBinder(int kind2, r8.Function2 content2, int flags2) {
        this.kind = kind2;
        this.content = content2;
        this.flags = flags2;
    }

    @Override
    public final Object f(Object dummy, Object variant) {
        l2.Composer composer = (l2.Composer) dummy;
        ((Integer) variant).getClass();
        // The stored flags always pass through G with the low bit set.
        int combinedVariant = l2.StateFactory.G(this.flags | 1);
        CameraScreenKt.ZoomControl(this.kind, this.content, composer, combinedVariant);
        return e8.UnitValue.a;
    }
}
