package l2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * Stand-in under an R8 name for androidx.compose.runtime.ProvidableCompositionLocal: hands on to the real local;
 * a is provides.
 */
public class o1_2 {
    /** The real local. */
    public final ProvidableCompositionLocal local;

    public o1_2(ProvidableCompositionLocal local) {
        this.local = local;
    }

    /** The real local of a value that may be a stand-in. */
    public static CompositionLocal unwrap(Object local) {
        return local instanceof o1_2 ? ((o1_2) local).local : (CompositionLocal) local;
    }

    /** provides(value). */
    public ProvidedValue a(Object value) {
        return local.provides(value);
    }

    /** provides(value). */
    public ProvidedValue provides(Object value) {
        return local.provides(value);
    }
}
