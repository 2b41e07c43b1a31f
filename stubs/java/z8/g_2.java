package z8;

/** Stand-in under an R8 name for kotlin.sequences.Sequence as R8 typed it (a Sequence). */
public interface g_2 extends kotlin.sequences.Sequence {
}
