package c6;

/** Stand-in under an R8 name for androidx.lifecycle.compose's LifecycleStartStopEffectScope: the lifecycle the effect follows. */
public final class g_2 {
    public final androidx.lifecycle.Lifecycle a;

    public g_2(androidx.lifecycle.Lifecycle lifecycle) {
        this.a = lifecycle;
    }
}
