/*
 * Wraps a fixed x_2 and returns it from g(). StateObserver kind 0 passes such a wrapper to its
 * start function.
 */
package app.lifecycle;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

public final class ViewModelStoreOwnerWrapper implements v_2 {
    public final x_2 store;

    public ViewModelStoreOwnerWrapper(x_2 store) {
        this.store = store;
    }

    @Override
    public x_2 g() {
        return store;
    }
}
