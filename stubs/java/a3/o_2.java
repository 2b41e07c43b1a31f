package a3;

/** Stand-in under an R8 name for a small ring buffer of samples: Q the next index, R the sample storage. */
public final class o_2 {
    public int Q;
    public Object R;
}
