package a0;

/** Stand-in under an R8 name for Compose's TextMeasurer cache holder: R is the LRU cache (z0.s_2) or null; S/T the single cached key and result. */
public final class c2_2 {
    public final Object R;
    public Object S;
    public Object T;

    public c2_2(int cacheSize) {
        this.R = cacheSize > 0 ? new z0.s_2(cacheSize) : null;
    }
}
