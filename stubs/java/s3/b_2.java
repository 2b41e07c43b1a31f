package s3;

/** Stand-in under an R8 name for an androidx.compose.ui.input (nested scroll) drag position record: a the position (packed Offset), b the uptime. */
public class b_2 {
    public final long a;
    public final long b;

    public b_2(long position, long uptime) {
        this.a = position;
        this.b = uptime;
    }
}
