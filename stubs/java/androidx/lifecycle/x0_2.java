package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in under an R8 name for androidx.lifecycle.SavedStateHandlesVM: a ViewModel holding the saved-state handles by key (a). */
public final class x0_2 extends a1_2 {
    public final LinkedHashMap a = new LinkedHashMap();
}
