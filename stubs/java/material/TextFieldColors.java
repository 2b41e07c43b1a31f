package material;

/** Stand-in for androidx.compose.material3.TextFieldColors under another name (as i2.m3_2). */
public final class TextFieldColors extends i2.m3_2 {
    public TextFieldColors(long focusedContainer, long unfocusedContainer, long focusedIndicator, long unfocusedIndicator) {
        super(focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator);
    }
}
