package r4;

/** Stand-in under an R8 name for androidx.compose.runtime.saveable.Saver; the code only reads the object. */
public interface h_2 extends saver.StateSaver {
}
