package nodeutil;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for the inlined tail of Layout's node update (Updater.set of
 * SetCompositeKeyHash, then Updater.reconcile of ApplyOnDeactivatedNodeAssertion).
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets the composite key hash on the current node when it changed, then runs init on a reused node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer initComposer, Function1 init) {
        Integer value = hash;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setKeyHash);
        }
        if (!initComposer.getInserting()) {
            initComposer.apply(Unit.INSTANCE, (Function2) (node, unit) -> init.invoke(node));
        }
    }
}
