package c4;

/** Stand-in under an R8 name for a listener of androidx.compose.ui.platform that releases its registration: R the registration (a unregister). */
public class q1_2 {
    public final r8.a_2 R;

    public q1_2(r8.a_2 unregister) {
        this.R = unregister;
    }
}
