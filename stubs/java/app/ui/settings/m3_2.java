package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.TextFieldColors (as i2.m3_2). */
public final class m3_2 extends i2.m3_2 {
    public m3_2(long focusedContainer, long unfocusedContainer, long focusedIndicator, long unfocusedIndicator) {
        super(focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator);
    }
}
