package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.Observer (LiveData): a is onChanged. */
public interface e0_2 {
    void a(Object value);
}
