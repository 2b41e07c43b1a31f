package e2;

/** Stand-in under an R8 name for androidx.compose.foundation.text.selection.SelectionManager: b copy (the selected text to the clipboard). */
public class n1_2 {
    public r8.a_2 onCopy;

    public void b() {
        // With no onCopy set, nothing is copied, while SelectionManager.copy puts the selected
        // text on the clipboard.
        if (onCopy != null) {
            onCopy.a();
        }
    }
}
