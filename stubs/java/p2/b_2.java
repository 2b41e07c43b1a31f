package p2;

/** Stand-in under an R8 name for androidx.compose.runtime.changelist.ComposerChangeListWriter: b the change list written to, e its implicit-root flag. */
public class b_2 {
    public a_2 b;
    public boolean e;

    public b_2() {
        this(new a_2());
    }

    public b_2(a_2 changeList) {
        this.b = changeList;
    }
}
