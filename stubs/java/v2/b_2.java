package v2;

/** Stand-in under an R8 name for a runtime observer that its dead copies call (a, then b with the value); only what they need. */
public interface b_2 {
    void a();

    void b(Object value);
}
