/*
 * Holds eleven values and forwards them, in the same order, to PairedPcCardKt.PairedPcCard when
 * invoked as a Compose content lambda. The inputs include a RecordsGalleryState, a Modifier and
 * six Function0 callbacks.
 */
package app.camera.ui2;

import app.records.RecordsGalleryState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import l2.ComposerImpl;
import r8.Function0;
import r8.Function2;

public final class PairingBanner implements Function2 {
    public final String label;
    public final RecordsGalleryState galleryState;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onRename;
    public final Function0 onDismiss;

    /**
     * No argument is checked; null references are stored as given.
     */
    public PairingBanner(String str, RecordsGalleryState recordsGalleryState, boolean selected, boolean enabled, Modifier modifier, Function0 onClick, Function0 onOpen, Function0 onShare, Function0 onDelete, Function0 onRename, Function0 onDismiss, int flags) {
        this.label = str;
        this.galleryState = recordsGalleryState;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The final argument comes from the constant 805306369 through l2.p_2.G on each call, not
        // from the incoming Int. The Int's only use is the getClass null check above.
        int i = l2.p_2.G(805306369);
        PairedPcCardKt.PairedPcCard(this.label, this.galleryState, this.selected, this.enabled, this.modifier, this.onClick, this.onOpen, this.onShare, this.onDelete, this.onRename, this.onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
