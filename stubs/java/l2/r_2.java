package l2;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in under an R8 name for androidx.compose.runtime.CompositionLocalMap: a second name of l1_2. */
public final class r_2 extends l1_2 {
    public r_2(CompositionLocalMap map) {
        super(map);
    }
}
