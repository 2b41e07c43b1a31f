/*
 * Adapts the view model's token lookup to a two-argument function. invoke casts its arguments to
 * the flag and continuation and calls load. load calls owner.repository.getValidRefreshToken with
 * them. Both kind values take the same path.
 */
package app.auth;

public final class AuthStepDelegate implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final UpdateViewModel owner;

    public AuthStepDelegate(UpdateViewModel owner, int kind) {
        this.kind=kind; this.owner=owner;
    }

    public final Object load(boolean forceRefresh, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: return owner.repository.getValidRefreshToken(forceRefresh, continuation);
            default: return owner.repository.getValidRefreshToken(forceRefresh, continuation);
        }
    }

    /** The suspend (Boolean) -> String? that UpdateChecker calls: (forceRefresh, continuation). */
    @Override
    public final Object invoke(Object forceRefresh, Object continuation) {
        // A null or non-Boolean first argument fails here in the cast or unboxing, before the
        // repository is reached.
        return load((Boolean) forceRefresh, (kotlin.coroutines.Continuation) continuation);
    }
}
