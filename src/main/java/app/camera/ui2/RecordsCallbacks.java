/*
 * Runs one selection action of the records screen and is chosen by kind when it runs. Kind 7
 * writes false and an empty set into the two states; any other kind copies the set held in first
 * into second. It keeps no state of its own beyond the two state references.
 */
package app.camera.ui2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The records screen's selection actions, picked by kind: 7 leaves selection mode (first the selection-mode flag,
 * second the selected ids, cleared); 6 and 8 hand the selected ids (first) to the pending-action state (second),
 * which asks for the action on those records.
 */
public final class RecordsCallbacks implements r8.a_2 {
    /**
     * What first holds depends on kind: the Boolean selection-mode flag for 7, and the set of
     * selected ids otherwise.
     */
    public final l2.x0_2 first;
    public final l2.x0_2 second;
    public final int kind;

    public RecordsCallbacks(l2.x0_2 first, l2.x0_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Only 7 is tested, so every other kind takes the copying branch, not just 6 and 8.
        switch (this.kind) {
            case 7:
                this.first.setValue(Boolean.FALSE);
                // The ids are emptied together with the flag, so the next selection starts from
                // none.
                this.second.setValue(kotlin.collections.SetsKt.emptySet());
                break;
            default:
                // A copy, so later changes of the selection don't change the request.
                this.second.setValue(new LinkedHashSet((Set) this.first.getValue()));
                break;
        }
        return e8.n_2.a;
    }
}
