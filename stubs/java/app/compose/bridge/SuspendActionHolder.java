package app.compose.bridge;

/**
 * Stand-in for a library interface: androidx.compose.foundation's TextContextMenuProvider, whose suspend
 * showTextContextMenu(dataProvider) is perform here (ContentHost implements it).
 */
public interface SuspendActionHolder {
    Object perform(TextLayoutSource textLayoutSource, continuations.SuspendContinuation continuation);
}
