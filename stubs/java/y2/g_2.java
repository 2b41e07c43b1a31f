package y2;

/** Stand-in under an R8 name for androidx.compose.runtime.saveable.SaveableStateRegistry (the stand-in restores nothing): a the values given at start. */
public class g_2 {
    public final java.util.Map<String, java.util.List<Object>> a;

    public g_2(java.util.Map<String, java.util.List<Object>> restored) {
        this.a = restored == null ? new java.util.HashMap<>() : restored;
    }
}
