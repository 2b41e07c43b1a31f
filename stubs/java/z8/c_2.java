package z8;

/** Stand-in under an R8 name for a sequence that limits itself (kotlin.sequences.DropTakeSequence): take gives the limited sequence. */
public interface c_2 extends g_2 {
    /**
     * Takes no count here, unlike Kotlin's DropTakeSequence, whose take(n) and drop(n) each take
     * an Int; drop is absent.
     */
    g_2 take();
}
