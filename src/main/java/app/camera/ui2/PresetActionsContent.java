/*
 * Content lambda that renders one record row. It forwards the stored preset, the records, five
 * show flags and five callbacks to RecordGalleryUi.RecordRow in the order they were given.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.HubRecord;

public final class PresetActionsContent implements r8.e_2 {
    public final HubRecord $preset;
    public final GalleryRecords $records;
    public final boolean $showDelete;
    public final boolean $showRename;
    public final boolean $showDuplicate;
    public final boolean $showShare;
    public final boolean $showReset;
    public final r8.a_2 $onDelete;
    public final r8.a_2 $onRename;
    public final r8.a_2 $onDuplicate;
    public final r8.a_2 $onShare;
    public final r8.a_2 $onReset;

    /**
     * Every argument except the trailing int is stored exactly as passed. The show flags and
     * callbacks keep their positional pairing: delete, rename, duplicate, share, reset.
     */
    public PresetActionsContent(HubRecord hubRecord, GalleryRecords galleryRecords, boolean showDelete, boolean showRename, boolean showDuplicate, boolean showShare, boolean showReset, r8.a_2 onDelete, r8.a_2 onRename, r8.a_2 onDuplicate, r8.a_2 onShare, r8.a_2 onReset, int i) {
        this.$preset = hubRecord;
        this.$records = galleryRecords;
        this.$showDelete = showDelete;
        this.$showRename = showRename;
        this.$showDuplicate = showDuplicate;
        this.$showShare = showShare;
        this.$showReset = showReset;
        this.$onDelete = onDelete;
        this.$onRename = onRename;
        this.$onDuplicate = onDuplicate;
        this.$onShare = onShare;
        this.$onReset = onReset;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        l2.f0_2 composer = (l2.f0_2) obj;
        ((Number) obj2).intValue();
        // Unlike the sibling content classes, this one keeps no changed flags, so RecordRow always
        // receives l2.p_2.G(1) whatever obj2 held.
        RecordGalleryUi.RecordRow(this.$preset, this.$records, this.$showDelete, this.$showRename, this.$showDuplicate, this.$showShare, this.$showReset, this.$onDelete, this.$onRename, this.$onDuplicate, this.$onShare, this.$onReset, composer, l2.p_2.G(1));
        return e8.n_2.a;
    }
}
