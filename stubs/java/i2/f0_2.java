package i2;

/** Stand-in under an R8 name for a presenter of androidx.compose.material3 whose composable a draws a value; its body was not recovered. */
public class f0_2 {
    public void a(Object value, l2.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("i2.f0_2.a: body not recovered");
    }
}
