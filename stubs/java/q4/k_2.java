package q4;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.font.FontWeight (the same class: it extends the Kotlin
 * stand-in): S is Normal (400), T SemiBold (600), U Medium (500), V Bold (700), W ExtraBold (800).
 */
public class k_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final k_2 S = new k_2(400);
    public static final k_2 T = new k_2(600);
    public static final k_2 U = new k_2(500);
    public static final k_2 V = new k_2(700);
    public static final k_2 W = new k_2(800);

    /** The weight (100..1000) under its R8 name. */
    public final int Q;

    public k_2(int weight) {
        super(weight);
        this.Q = weight;
    }
}
