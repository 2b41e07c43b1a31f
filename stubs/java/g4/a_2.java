package g4;

/** Stand-in under an R8 name for androidx.compose.ui.relocation BringIntoViewResponder node: K bringChildIntoView. */
public interface a_2 {
    Object K(Object coordinates, r8.a_2 boundsProvider, kotlin.coroutines.Continuation continuation);
}
