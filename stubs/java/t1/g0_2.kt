package t1

import android.view.KeyEvent
import androidx.compose.foundation.layout.LayoutNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.selection's SelectionContainer and the platform key
 * mapping: g SelectionContainer(modifier, selection state, content) shows content in a Box with the modifier (text
 * in the renderer is a TextView, which selects by itself); b the key mapping, whose a(event) is the text command of
 * a key event (Ctrl+C copy, Ctrl+V paste, Ctrl+X cut, Ctrl+A select all, the COPY/PASTE/CUT keys) or null.
 */
object g0_2 {
    @JvmField
    val b = KeyMapping()

    @JvmStatic
    @Composable
    fun g(modifier: Modifier, state: Any?, content: Function2<Any?, Any?, Any?>) {
        LayoutNode(k1.n_2.d(Alignment.TopStart, false), modifier) {
            content.invoke(l2.f0_2.wrap(currentComposer), 0)
        }
    }

    /** Stand-in for androidx.compose.foundation.text.KeyMapping: a maps a key event to its command. */
    class KeyMapping {
        fun a(event: KeyEvent): e0_2? {
            when (event.keyCode) {
                KeyEvent.KEYCODE_COPY -> return e0_2.COPY
                KeyEvent.KEYCODE_PASTE -> return e0_2.PASTE
                KeyEvent.KEYCODE_CUT -> return e0_2.CUT
            }
            // Compose also maps Shift+Insert to paste and Shift+Delete to cut; here only Ctrl
            // chords reach these commands.
            if (!event.isCtrlPressed) return null
            return when (event.keyCode) {
                KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_INSERT -> e0_2.COPY
                KeyEvent.KEYCODE_V -> e0_2.PASTE
                KeyEvent.KEYCODE_X -> e0_2.CUT
                KeyEvent.KEYCODE_A -> e0_2.SELECT_ALL
                else -> null
            }
        }
    }
}
