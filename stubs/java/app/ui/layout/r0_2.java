package app.ui.layout;

import android.view.KeyEvent;

import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.text.TextFieldKeyInput: a the field state (d its layout
 * result), c the current value, d editable, f the selection state, g the offset mapping, h the undo manager, i the
 * dead-key combiner, j the key mapping, k onValueChange; a(commands) applies edit commands to the value and reports
 * the new value.
 */
public final class r0_2 {
    public final FieldState a;
    public r4.x_2 c;
    public final boolean d;
    public final app.diagnostics.o2_2 f = new app.diagnostics.o2_2();
    public final Object g;
    public final e1_2 h;
    public final w_2 i = new w_2();
    public final KeyMapping j = new KeyMapping();
    public final r8.c_2 k;

    public r0_2(FieldState state, r4.x_2 value, boolean editable, Object offsetMapping, e1_2 undoManager, r8.c_2 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = offsetMapping;
        this.h = undoManager;
        this.k = onValueChange;
    }

    /** Applies the commands in order (commit-text commands) and passes the result to onValueChange. */
    public final void a(List commands) {
        r4.x_2 value = c;
        for (Object command : commands) {
            // Other commands are skipped here; Compose's TextFieldKeyInput applies every command
            // through its edit processor.
            if (command instanceof r4.a_2) {
                value = ((r4.a_2) command).b(value);
            }
        }
        c = value;
        k.g(value);
    }

    /** LegacyTextFieldState: d the layout result of the field, or null before the first layout. */
    public static final class FieldState {
        public Object layoutResult;

        public Object d() {
            return layoutResult;
        }
    }

    /** KeyMapping: a maps a key event to a command, or null. The command bodies were not recovered, so no key is bound. */
    public static final class KeyMapping {
        public e0_2 a(KeyEvent event) {
            // Always null, whereas Compose's key mapping turns shortcuts and cursor keys into
            // commands.
            return null;
        }
    }
}
