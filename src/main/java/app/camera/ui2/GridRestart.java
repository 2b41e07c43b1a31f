package app.camera.ui2;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppScreens.LatestRecordButton: recomposes the button with the captured arguments and the
 * caller's changed flags with the force bit set.
 */
public final class GridRestart implements Function2<Object, Object, Object> {
    public final java.util.List records;
    public final app.records.GalleryRecords gallery;
    public final r8.a_2 onClick;
    public final float size;
    public final Float downloadProgress;
    public final int flashKey;
    public final int changed;

    public GridRestart(java.util.List records, app.records.GalleryRecords gallery, r8.a_2 onClick, float size,
            Float downloadProgress, int flashKey, int changed) {
        this.records = records;
        this.gallery = gallery;
        this.onClick = onClick;
        this.size = size;
        this.downloadProgress = downloadProgress;
        this.flashKey = flashKey;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppScreens.LatestRecordButton(records, gallery, onClick, size, downloadProgress, flashKey,
                (runtime.GroupComposer) composer, l2.p_2.G(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
