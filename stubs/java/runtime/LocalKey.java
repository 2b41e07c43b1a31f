package runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;
import l2.o1_2;

/** Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under another name: wraps the real local (or its l2.o1_2). */
public final class LocalKey extends o1_2 {
    public LocalKey(Object local) {
        super(local instanceof o1_2 ? ((o1_2) local).local : (ProvidableCompositionLocal) local);
    }
}
