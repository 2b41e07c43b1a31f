package a0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for a holder into which R8 merged outlined statics: l concatenates three strings; r is
 * the outlined step of a layout node's emission that sets its composite key hash (Updater.set(hash,
 * SetCompositeKeyHash)) and then runs Updater.init(ApplyOnDeactivatedNodeAssertion).
 */
public final class t_2 {
    private t_2() {
    }

    public static String l(String first, Object second, String third) {
        return first + second + third;
    }

    public static void r(int compositeKeyHash, Composer composer, Function2 setCompositeKeyHash, Composer sameComposer,
            Function1 applyOnDeactivatedNode) {
        l2.p_2.E(compositeKeyHash, composer, setCompositeKeyHash);
        l2.p_2.A(sameComposer, applyOnDeactivatedNode);
    }
}
