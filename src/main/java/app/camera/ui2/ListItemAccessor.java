/*
 * Reads the item at the given index from a fixed list and discards it, returning null. Both kinds
 * take the same path.
 */
package app.camera.ui2;

import java.util.List;
import r8.Function1;

public final class ListItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. An index outside 0 to size minus 1 makes List.get throw.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                this.items.get(intValue);
                break;
            default:
                this.items.get(intValue);
                break;
        }
        return null;
    }
}
