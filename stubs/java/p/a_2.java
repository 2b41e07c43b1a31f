package p;

/** Stand-in under an R8 name for androidx.arch.core.util.Function: apply maps the input. */
public interface a_2 {
    Object apply(Object input);
}
