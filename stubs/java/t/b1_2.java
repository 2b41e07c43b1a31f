package t;

/** Stand-in under an R8 name for camera2's MeteringRepeatingSession.MeteringRepeatingConfig (a use-case config with no options set). */
public final class b1_2 {
    public b1_2() {
    }
}
