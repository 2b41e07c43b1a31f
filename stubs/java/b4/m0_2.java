package b4;

import android.graphics.Canvas;

/**
 * Stand-in under an R8 name for androidx.compose.ui.node.LayoutNodeDrawScope (a ContentDrawScope): a drawing scope
 * over the view's canvas that is also a k3.d_2; Q the underlying draw scope (itself), a drawContent (the view draws
 * its own content: a drawWithContent block runs in the foreground, after it), getLayoutDirection the view's.
 */
public class m0_2 extends app.graphics.drawscope.DrawScope implements k3.d_2, app.ui.node.FrameNodeScope {
    public final k3.d_2 Q = this;
    private final Object layoutDirection;

    public m0_2(Canvas canvas, float width, float height, float density, Object layoutDirection) {
        super(canvas, width, height, density);
        this.layoutDirection = layoutDirection;
    }

    /** drawContent: the content is drawn by the view itself before the foreground. */
    public void a() {
    }

    public Object getLayoutDirection() {
        return layoutDirection;
    }
}
