package a5;

/** Stand-in under an R8 name for androidx.tracing.Trace helpers of Compose: f setCounter (API 29+). */
public final class a_2 {
    private a_2() {
    }

    public static void f(long value, String name) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.os.Trace.setCounter(name, value);
        }
    }
}
