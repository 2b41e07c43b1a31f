package f1;

/** Stand-in under an R8 name for a presenter of androidx.compose range f1 whose composable a draws an item; its body was not recovered. */
public class f_2 {
    public void a(d_2 item, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("f1.f_2.a: body not recovered");
    }
}
