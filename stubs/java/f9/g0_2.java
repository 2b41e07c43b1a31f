package f9;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in under an R8 name for kotlinx.coroutines.flow.SharingStarted's companion: a is Eagerly. */
public final class g0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private g0_2() {
    }
}
