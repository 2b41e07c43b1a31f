package z2;

/** Stand-in under an R8 name for an iterator of androidx.compose.runtime.snapshots state collections. */
public interface x_2 extends java.util.Iterator {
}
