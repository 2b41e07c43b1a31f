package i1;

/** Stand-in under an R8 name for androidx.compose.foundation.interaction.MutableInteractionSource: a the interactions emitted so far. */
public class i_2 {
    public final java.util.List<Object> a = new java.util.concurrent.CopyOnWriteArrayList<>();
}
