package c;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.State;

/**
 * Stand-in under an R8 name for the DisposableEffect body of rememberLauncherForActivityResult: registers the contract
 * under the key (results go to the latest onResult in the state), puts the launcher in the holder and returns the
 * dispose action that unregisters it.
 */
public final class b_2 implements r8.c_2 {
    public final a_2 a;
    public final ActivityResultRegistry b;
    public final String c;
    public final Object d;
    public final Object e;
    public final int f;

    public b_2(a_2 holder, ActivityResultRegistry registry, String key, Object contract, Object currentOnResult, int kind) {
        this.a = holder;
        this.b = registry;
        this.c = key;
        this.d = contract;
        this.e = currentOnResult;
        this.f = kind;
    }

    @Override
    public Object g(Object disposableEffectScope) {
        final Object onResult = this.e;
        this.a.a = this.b.register(this.c, (ActivityResultContract) this.d, result -> {
            Object callback = onResult instanceof State ? ((State) onResult).getValue() : onResult;
            ((kotlin.jvm.functions.Function1) callback).invoke(result);
        });
        return new app.compose.bridge.CleanupRunnable(1, this.a);
    }
}
