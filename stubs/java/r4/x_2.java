package r4;

import java.util.Objects;

/**
 * Stand-in under an R8 name for androidx.compose.ui.text.input.TextFieldValue: a the text (an annotated string or a
 * String), b the selection (packed TextRange: start high 32 bits, end low), c the composition (packed TextRange as a
 * Long, or null). a(value, text, selection, mask) is copy$default (bit 0 keeps text, bit 1 selection, bit 2
 * composition).
 */
public final class x_2 {
    public final Object a;
    public final long b;
    public final Object c;

    /**
     * Stores the selection as given; Compose's TextFieldValue coerces the selection and the
     * composition into 0..text length.
     */
    public x_2(Object text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    public static x_2 a(x_2 value, Object text, long selection, int mask) {
        return new x_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection, value.c);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof x_2)) {
            return false;
        }
        x_2 value = (x_2) other;
        return b == value.b && Objects.equals(c, value.c) && Objects.equals(a, value.a);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + (int) (b >> 32) + ".." + (int) b + ", composition=" + c + ')';
    }
}
