package common;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.foundation.text.selection.SelectionContainer(modifier,
 * content): the content is composed in place (the View renderer's text is selectable on its own); modifier is unused
 * by its callers (null).
 */
public final class SelectableText {
    private SelectableText() {
    }

    /**
     * Ignores modifier, which SelectionContainer applies to its layout.
     */
    public static void container(Object modifier, Object content, Composer composer, int changed) {
        MaterialViews.invokeContent(content, null, composer);
    }
}
