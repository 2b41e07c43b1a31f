package app.callbacks;

/** Stand-in under an R8 name for androidx.activity.compose.ManagedActivityResultLauncher: a thin subclass of c.n_2. */
public final class n_2 extends c.n_2 {
    public n_2(c.a_2 holder) {
        super(holder);
    }
}
