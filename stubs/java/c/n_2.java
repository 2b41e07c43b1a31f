package c;

import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in under an R8 name for androidx.activity.compose.ManagedActivityResultLauncher: launches through its holder. */
public class n_2 extends app.launch.Launcher implements activity.ResultLauncher {
    public final a_2 a;

    public n_2(a_2 holder) {
        this.a = holder;
    }

    /** launch(input). */
    public final void b(Object input) {
        this.a.b(input);
    }

    @Override
    public void launch(Object input) {
        b(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    public final ActivityResultContract getContract() {
        // Gives null until the launcher is registered, unlike the androidx class, which always
        // returns the contract it was remembered with, even before registration.
        return this.a.a == null ? null : this.a.a.j;
    }
}
