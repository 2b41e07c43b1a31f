package a2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for the content lambda of ProvideBasicTextContextMenu (app.camera.ui3.ByteReader's
 * ImageContent), kind 0: a Box (top start, propagating min constraints) over the modifier holding the content and,
 * while the provider d has an open session, the provider's menu built for it (anchored at the coordinates in b).
 */
public final class f_2 implements r8.e_2 {
    public final b3.r_2 a;
    public final l2.x0_2 b;
    public final v2.e_2 c;
    public final d_2 d;
    public final int kind;

    public f_2(b3.r_2 modifier, l2.x0_2 layoutCoordinates, v2.e_2 content, d_2 provider, int kind) {
        this.a = modifier;
        this.b = layoutCoordinates;
        this.c = content;
        this.d = provider;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Function2<Composer, Integer, Unit> box = (nodeComposer, nodeChanged) -> {
            c.f(nodeComposer, 0);
            Object session = d.b.getValue();
            if (session != null) {
                d.a.d(session, d, (r8.a_2) b::getValue, nodeComposer, 0);
            }
            return Unit.INSTANCE;
        };
        androidx.compose.foundation.layout.LayoutNodeKt.LayoutNode(k1.n_2.d(b3.b_2.Q, true), a, box,
                (Composer) composer, 0);
        return e8.n_2.a;
    }
}
