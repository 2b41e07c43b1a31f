package i2;

/** Stand-in under an R8 name for androidx.compose.material3.TextFieldColors: the packed colours the renderer uses. */
public class m3_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    /** focused container, unfocused container, focused indicator (border), unfocused indicator. */
    public m3_2(long focusedContainer, long unfocusedContainer, long focusedIndicator, long unfocusedIndicator) {
        this.a = focusedContainer;
        this.b = unfocusedContainer;
        this.c = focusedIndicator;
        this.d = unfocusedIndicator;
    }
}
