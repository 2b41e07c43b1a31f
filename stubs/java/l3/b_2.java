package l3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.layer.GraphicsLayer: a its recorded drawing (a Function1 on a DrawScope), or null. */
public class b_2 {
    public kotlin.jvm.functions.Function1 a;
}
