/*
 * Ties key Q to a saved-state provider while attached to an x_2. a may run only once per
 * attachment: it sets S, passes itself to the lifecycle's a, and registers the provider taken from
 * R under Q. On ON_DESTROY, f clears S and hands itself to f on source's g(), which allows a to
 * attach again. close does nothing.
 */
package androidx.lifecycle;

import providers.SavedStateProvider;

import runtime.KotlinIntrinsics;

import app.auth2.HubApiClient;

public final class s0_2 implements t_2, AutoCloseable {
    public final String Q;
    public boolean S;
    public final r0_2 R;

    public s0_2(String key, r0_2 registryOwner) {
        this.Q = key;
        this.R = registryOwner;
    }

    @Override
    public final void close() {
    }

    public final void a(final x_2 lifecycle, HubApiClient registry) {
        KotlinIntrinsics.checkNotNullParameter(registry, "registry");
        KotlinIntrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // A second call while S is still set throws instead of registering the provider twice.
        if (this.S) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.S = true;
        lifecycle.a(this);
        SavedStateProvider provider = (SavedStateProvider) this.R.a.U;
        registry.registerProvider(this.Q, provider);
    }

    @Override
    public final void f(v_2 source, n_2 event) {
        if (event == n_2.ON_DESTROY) {
            this.S = false;
            source.g().f(this);
        }
    }
}
