package l2;

import java.io.Serializable;
import state.JsonReader;

/** The JSON reader (state.JsonReader) under an R8 name: v readValue, t skipWhitespace, k isAtEnd, a the position. */
public final class a1_2 extends JsonReader {
    /** The position, as of the last call. */
    public int a;

    public a1_2(String text) {
        super(text);
    }

    public Serializable v() {
        Serializable value = readValue();
        a = position;
        return value;
    }

    public void t() {
        skipWhitespace();
        a = position;
    }

    public boolean k() {
        return isAtEnd();
    }
}
