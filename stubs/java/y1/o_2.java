package y1;

/** Stand-in under an R8 name for a composable holder of androidx.compose range y1 (a draws with a drawable); its body was not recovered. */
public class o_2 {
    public void a(android.graphics.drawable.Drawable drawable, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("y1.o_2.a: body not recovered");
    }
}
