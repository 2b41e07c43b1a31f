package i1;

/** Stand-in under an R8 name for androidx.compose.foundation.interaction.PressInteraction.Press: a the press position (packed Offset). */
public class k_2 {
    public final long a;

    public k_2(long position) {
        this.a = position;
    }
}
