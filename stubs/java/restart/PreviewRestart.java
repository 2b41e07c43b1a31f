package restart;

import app.camera.ui2.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l2.p_2;
import runtime.GroupComposer;
import ui.ModifierChain;

/** The restart block of AppScreens.RecordThumbnail: composes it again with the same arguments. */
public final class PreviewRestart implements Function2<Object, Object, Object> {
    public final app.records.HubRecord record;
    public final app.records.GalleryRecords gallery;
    public final ModifierChain modifier;
    public final int changed;

    public PreviewRestart(app.records.HubRecord record, app.records.GalleryRecords gallery, ModifierChain modifier, int changed) {
        this.record = record;
        this.gallery = gallery;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.RecordThumbnail(record, gallery, modifier, (GroupComposer) composer, p_2.G(changed | 1));
        return Unit.INSTANCE;
    }
}
