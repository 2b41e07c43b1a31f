package o1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.layout's measure policy: a measures in a scope under constraints. */
public interface g0_2 {
    Object a(h0_2 scope, long constraints);
}
