package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.ViewModelStoreOwner, with the store as the R8-named f1_2. */
public interface g1_2 extends ViewModelStoreOwner {
    @Override
    f1_2 getViewModelStore();
}
