/*
 * Builds one AnimatedVisibilityContent from the dialog's values at construction and forwards every
 * composable call to it, so this class draws nothing of its own.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

/**
 * Animated content of the settings dialog (app.math.QuaternionUtil.SettingsDialog): the sheet with its scale, drag
 * offset, drag distance that dismisses, dismiss action, actions slot, action callback, title size and content,
 * shown as AnimatedVisibilityContent shows it.
 */
public final class SettingsDialogContent implements r8.f_2 {
    public final AnimatedVisibilityContent content;

    public SettingsDialogContent(app.runtime.MutableFloatState scale, app.runtime.MutableFloatState dragOffset,
            float dismissDistance, app.functions.Clock2 dismiss, CoroutineScope scope, app.compose.RetainedState actions,
            app.functions.Clock2 onAction, long titleSize, app.compose.RetainedState body) {
        // The RetainedState holders are unwrapped here: the content receives actions.impl and
        // body.impl, not the holders themselves.
        this.content = new AnimatedVisibilityContent(scale, dragOffset, dismissDistance, dismiss, scope, actions.impl,
                onAction, titleSize, body.impl);
    }

    @Override
    public final Object c(Object visibilityScope, Object composer, Object changed) {
        // All three arguments go through unchanged, and content's result is returned as is.
        return this.content.c(visibilityScope, composer, changed);
    }
}
