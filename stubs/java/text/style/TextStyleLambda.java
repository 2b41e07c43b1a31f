package text.style;

/**
 * Stand-in under an R8 name for a merged lambda class of Compose code (a Function1): kind 28 is a slide's offset
 * lambda { fullSize -> fullSize }, so the content slides in from (and out to) its full width or height.
 */
public final class TextStyleLambda implements app.functions.Continuation {
    public final int kind;

    public TextStyleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 28) {
            return Integer.valueOf(((Number) value).intValue());
        }
        throw new IllegalStateException("TextStyleLambda kind " + kind);
    }
}
