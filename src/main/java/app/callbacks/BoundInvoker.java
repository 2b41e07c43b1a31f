/*
 * Adapts HolderHelper.render to a two-argument callback: the first argument must be a Composer,
 * and the second an Integer that is only null-checked through getClass and never read.
 */
package app.callbacks;

import app.common.Function2;
import app.common.ViewModelStoreOwnerLike;
import app.common.values.UnitValue;
import androidx.compose.runtime.Composer;
import app.compose.ComposeFlags;
import app.ui.holder.HolderHelper;

public final class BoundInvoker implements Function2 {
    public final boolean flag;
    public final ViewModelStoreOwnerLike kind;
    public final int flags;
    public final int defaultFlags;

    public BoundInvoker(boolean z, ViewModelStoreOwnerLike viewModel, int i, int i2) {
        this.flag = z;
        this.kind = viewModel;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in flags before ComposeFlags.update, while defaultFlags is passed
        // through unchanged.
        int mode = ComposeFlags.update(flags | 1);
        HolderHelper.render(flag, kind, composer, mode, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
