package arch;

/** Stand-in under an invented name for androidx.arch.core.util.Function: map applies it. */
public interface Mapper {
    Object map(Object input);
}
