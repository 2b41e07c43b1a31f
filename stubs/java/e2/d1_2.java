package e2;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Stand-in under an R8 name for an R8-merged composable-lambda class over two objects (kind selects): 8 is the
 * content of the record player's speed menu (a DropdownMenu's ColumnScope content): one item per speed of
 * GalleryScreens.playbackSpeeds, its text the formatted speed; choosing one applies it to the PlaybackController (b)
 * and closes the menu (the open flag c). The bodies of other kinds were not recovered.
 */
public final class d1_2 implements r8.f_2 {
    public final int kind;
    public final Object b;
    public final Object c;

    public d1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        if (kind != 8) {
            throw new UnsupportedOperationException("e2.d1_2 kind " + kind + ": body not recovered");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.getSkipping() || (changed & 0x11) != 0x10) {
            List speeds = app.camera.ui2.GalleryScreens.playbackSpeeds;
            for (Object item : speeds) {
                float speed = ((Number) item).floatValue();
                String label = app.camera.ui2.GalleryScreens.formatSpeed(speed);
                v2.e_2 text = new v2.e_2(-1046430419, true, new kotlin.jvm.functions.Function2() {
                    @Override
                    public Object invoke(Object textComposer, Object textChanged) {
                        androidx.compose.material3.MaterialViews.TextNode(label, null, 0L, 0L, 0, false, 0, 0L,
                                Integer.MAX_VALUE, (Composer) textComposer, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                });
                androidx.compose.material3.MaterialBlocks.DropdownMenuItemBlock(text,
                        new app.camera.ui2.ConditionalAction(b, speed, c, 0), null, true, null, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return e8.n_2.a;
    }
}
