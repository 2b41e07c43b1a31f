package w1;

/** Stand-in under an R8 name for a text event dispatcher of androidx.compose.foundation.text: d the handler (g invoke). */
public class d_2 {
    public final r8.c_2 d;

    public d_2(r8.c_2 handler) {
        this.d = handler;
    }
}
