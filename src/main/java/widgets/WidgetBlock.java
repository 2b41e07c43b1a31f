/*
 * One class serves as several composable lambdas, told apart by kind. The two-argument and
 * three-argument invoke both ignore their extra arguments and go to content, which picks the label
 * for the kind. content draws that label with design.Texts.text and returns Unit, so the instance
 * can stand in wherever a content lambda is expected.
 */
package widgets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of AppScreens numbered by kind (the decompiler's singleton lambda class): kind 6 is the
 * "Enter code" and kind 7 the "Close" label of the QR scan screen's text buttons, kind 11 the title of the settings
 * sheet's header (SETTINGS_HEADER). The bodies of the other kinds did not survive decompilation; they throw.
 */
public final class WidgetBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction, so one instance always draws the same label.
     */
    public final int kind;

    public WidgetBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed flags from the caller are dropped; Texts.text is always given 0 for them.
        return content(composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        // The scope receiver of a scoped content lambda goes unused, so both arities draw exactly
        // the same text.
        return content(composer);
    }

    /**
     * Kinds 6 and 7 are the QR scan screen's two button labels; kind 11 is the settings header
     * title.
     */
    private Object content(Object composer) {
        String label;
        if (kind == 6) {
            label = "Enter code";
        } else if (kind == 7) {
            label = "Close";
        } else if (kind == 11) {
            label = "Settings";
        } else {
            throw new UnsupportedOperationException("WidgetBlock kind " + kind + ": body not recovered");
        }
        // Only the label and the composer carry real values; the zeros and nulls after the label
        // travel with the trailing mask, and the cast requires a real Composer.
        design.Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 262142);
        // Unit is returned because both Function interfaces need a result object.
        return kotlin.Unit.INSTANCE;
    }
}
