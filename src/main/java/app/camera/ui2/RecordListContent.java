/*
 * Composable lambda that lays out the captured records in a grid, using the gallery, click
 * callback, aspect ratio, optional corner radius and column count.
 */
package app.camera.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.records.GalleryRecords;
import runtime.Composer;
import runtime.Runtime;

public final class RecordListContent implements Function2 {
    public final List records;
    public final GalleryRecords gallery;
    public final Function0 onItemClick;
    public final float aspectRatio;
    /**
     * May be null; the boxed Float is passed to the grid as it is.
     */
    public final Float cornerRadius;
    public final int columns;

    public RecordListContent(List records, GalleryRecords gallery, Function0 onItemClick, float aspectRatio, Float cornerRadius, int columns, int changed) {
        this.records = records;
        this.gallery = gallery;
        this.onItemClick = onItemClick;
        this.aspectRatio = aspectRatio;
        this.cornerRadius = cornerRadius;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The changed mask always comes from the fixed value 1, and the second invoke argument is
        // never read.
        int changedFlags = Runtime.updateChangedFlags(1);

        RecordComposables.RecordGrid(this.records, this.gallery, this.onItemClick, this.aspectRatio, this.cornerRadius, this.columns, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
