package app.common;

/** Stand-in under an invented name for the onBack function (Function0) of Compose's BackHandler: handleBack runs it. */
public interface ViewModelStoreOwnerLike extends r8.a_2 {
    void handleBack();

    @Override
    default Object a() {
        handleBack();
        return e8.n_2.a;
    }
}
