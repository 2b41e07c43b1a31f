/*
 * Wraps a DrawHost as a function reference to invalidateDraw. Equality and hash code are taken
 * from that reference, not from the wrapper.
 */
package app.render.blur;

public final class DrawInvalidateRef implements s8.f_2 {
    public final DrawHost owner;

    public DrawInvalidateRef(DrawHost owner) {
        this.owner = owner;
    }

    @Override
    public final kotlin.Function b() {
        // Every call builds a new reference object, and equals and hashCode each call b() again.
        return new s8.h_2(0, this.owner, b4.m_2.class, "invalidateDraw", "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V", 1, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawInvalidateRef && o instanceof s8.f_2) {
            return this.b().equals(((s8.f_2) o).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }
}
