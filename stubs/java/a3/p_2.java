package a3;

/** Stand-in under an R8 name for the parsed source information of a Compose group (kept as given text). */
public class p_2 {
    public final String a;

    public p_2() {
        this(null);
    }

    public p_2(String sourceInfo) {
        this.a = sourceInfo;
    }
}
