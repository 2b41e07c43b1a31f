/*
 * Two callbacks share this class, and the constructor used sets kind. Kind 0 tests a DrawArea
 * against the rotation. Kind 1 asks every owner registered in the rotation to invalidate its
 * drawing.
 */
package app.render.blur;

import java.util.Iterator;

public final class LayoutNodeAreaCheck implements r8.c_2 {
    public final int kind;
    public final Rotation rotation;

    public LayoutNodeAreaCheck(DrawHost host, Rotation rotation) {
        this.kind = 0;
        this.rotation = rotation;
    }

    public LayoutNodeAreaCheck(Rotation rotation) {
        this.kind = 1;
        this.rotation = rotation;
    }

    @Override
    public final Object g(Object input) {
        switch (this.kind) {
            case 0: {
                DrawArea area = (DrawArea) input;
                s8.j_2.g(area, "area");
                // With a rotation set, a bounds value of -1 gives true and 3 gives false; with no
                // rotation, every area gives true.
                return this.rotation == null || area.bounds.value() < 0.0f;
            }
            default: {
                ((Long) input).longValue();
                Iterator iterator = this.rotation.owners.e.iterator();
                while (true) {
                    // The iterator is cast on each pass, and each element must be a
                    // DrawInvalidateRef or the cast fails.
                    z2.x_2 cursor = (z2.x_2) iterator;
                    if (!cursor.hasNext()) break;
                    b4.m_2.l(((DrawInvalidateRef) cursor.next()).owner);
                }
                return e8.n_2.a;
            }
        }
    }
}
