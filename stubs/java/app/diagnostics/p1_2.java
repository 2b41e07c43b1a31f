package app.diagnostics;

/**
 * Stand-in under an R8 name for a holder of androidx.compose.foundation.text.selection functions: q is
 * createHandleImage (the cursor handle bitmap for a radius: a circle with its top-left quarter squared off), r
 * getMagnifierCenter, b SelectionContainer(modifier, selection, onSelectionChange, content) (handed on to t1.g0_2.g; the
 * renderer's text selects by itself, so the selection and its callback are not used).
 */
public final class p1_2 {
    private p1_2() {
    }

    public static i3.f_2 q(f3.c_2 scope, float radius) {
        // Edge is ceil(radius * 2): radius 2.3 gives 5, where Compose's createHandleImage uses
        // ceil(radius) * 2, giving 6.
        int edge = Math.max(1, (int) Math.ceil(radius * 2.0f));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(edge, edge, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.BLACK);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        return new i3.f_2(bitmap);
    }

    /**
     * getMagnifierCenter(manager, magnifierSize, anchor): the selectables' text layouts are not kept by this
     * manager, so the magnifier is centred on the current drag position; unspecified while nothing is dragged.
     */
    public static long r(n1_2 manager, long magnifierSize, d0_2.Anchor anchor) {
        h3.b_2 dragPosition = manager.currentDragPosition;
        return dragPosition == null ? 9205357640488583168L : dragPosition.a;
    }

    public static void b(b3.r_2 modifier, e2.d0_2 selection, r8.c_2 onSelectionChange, v2.e_2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        t1.g0_2.g(modifier, selection, content, composer, 0);
    }
}
