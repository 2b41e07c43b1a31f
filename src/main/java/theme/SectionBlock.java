/*
 * Adapts a two-argument composable content to the three-argument call the panel makes: it ignores
 * the scope, takes the composer and changed flags from the other two arguments, and either runs
 * the content or skips its group. It always returns kotlin.Unit.INSTANCE.
 */
package theme;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The panel content of AppScreens.SettingsSection: composes the section's content lambda. The panel calls it with
 * its column scope (Function3 only: the composable lambda that holds it casts it to its one arity), which the content
 * does not use. kind is the index of the merged lambda (4 here).
 */
public final class SectionBlock implements Function3<Object, Object, Object, Object> {
    public final Function2 content;
    public final int kind;

    public SectionBlock(Function2 content, int kind, byte unused) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed; a null here would throw on unboxing.
        int changed = (Integer) changedArg;
        // shouldExecute gets whether the flags masked with 0x11 differ from 16, together with bit
        // 0 of the flags; when it answers false, the composer skips to the end of the group and
        // the content is not called.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The content gets changed flags 0, whatever this call received.
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
