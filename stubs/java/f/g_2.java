package f;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in under an R8 name for the launcher that ActivityResultRegistry.register returns: h is the registry, i the
 * key; a launches, b unregisters.
 */
public final class g_2 extends app.launch.Launcher {
    public final ActivityResultRegistry h;
    public final String i;
    public final ActivityResultContract j;

    public g_2(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.h = registry;
        this.i = key;
        this.j = contract;
    }

    /** launch(input). */
    public final void a(Object input) {
        this.h.launch(this.i, this.j, input);
    }

    /** launch(input), under the name the activity's auth-tab launcher is called by. */
    public final void O(Object input) {
        a(input);
    }

    @Override
    public void launch(Object input) {
        a(input);
    }

    @Override
    public void unregister() {
        b();
    }

    /** unregister(). */
    public final void b() {
        this.h.d(this.i);
    }

    public final ActivityResultContract getContract() {
        return this.j;
    }
}
