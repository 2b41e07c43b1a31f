package runtime;

/** The type the decompiler gave Composer.Empty; the constants that hold it are typed Object, since the real Empty is a plain object. */
public interface EmptyValue {
}
