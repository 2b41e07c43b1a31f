package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.ReportFragment's holder: R is read only to initialise the class. */
public final class q0_2 {
    public static int R;

    private q0_2() {
    }
}
