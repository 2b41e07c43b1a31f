package l2;

/** Stand-in under an R8 name for a runtime action (a runs it); only what the dead copies need. */
public interface r1_2 {
    void a();
}
