package m4;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under an R8 name for the lazy initialisers of MultiParagraphIntrinsics (androidx.lifecycle.b1_2 here):
 * kind 0 minIntrinsicWidth, kind 1 maxIntrinsicWidth, each the largest of its paragraphs' (0 without paragraphs).
 */
public final class q_2 implements Function0 {
    public final Object owner;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List infos = (List) ((androidx.lifecycle.b1_2) owner).U;
        float widest = 0f;
        if (infos != null) {
            for (Object info : infos) {
                t_2 intrinsics = ((s_2) info).a;
                widest = Math.max(widest, kind == 0 ? intrinsics.a() : intrinsics.c());
            }
        }
        return widest;
    }
}
