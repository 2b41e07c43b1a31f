package i2;

import androidx.compose.runtime.Composer;

/** Stand-in under an R8 name for androidx.compose.material3.OutlinedTextFieldDefaults: a is the instance, c colors(...). */
public class g1_2 {
    public static final g1_2 a = new g1_2();

    protected g1_2() {
    }

    /** colors(focusedContainerColor, unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor). */
    public static m3_2 c(long focusedContainer, long unfocusedContainer, long focusedBorder, long unfocusedBorder,
            Composer composer) {
        // Only these four colours are kept here, while the real colors() fills every text field
        // colour from the theme.
        return new m3_2(focusedContainer, unfocusedContainer, focusedBorder, unfocusedBorder);
    }
}
