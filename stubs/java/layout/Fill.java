package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.FillElement (see layout.FillElement). */
public final class Fill extends FillElement {
    public Fill(k1.a0_2 fill) {
        super(fill);
    }
}
