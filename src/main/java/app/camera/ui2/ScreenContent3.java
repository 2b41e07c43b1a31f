/*
 * Restart body for the gallery media-actions view. It keeps the item list, current record,
 * selected index, gallery state, records filter, playback controller, the select, dismiss and
 * retry callbacks, and a modifier. On each invoke it passes them to showMediaActions with a mask
 * from updateChangedFlags(1). The incoming flags are only checked to be a non-null Integer.
 */
package app.camera.ui2;

import java.util.List;
import app.records.HubRecord;
import app.records.RecordsGalleryState;
import app.records.GalleryRecords;
import runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import core.UnitValue;

public final class ScreenContent3 implements Function2 {
  public final List items;
  public final HubRecord record;
  public final int selectedIndex;
  public final RecordsGalleryState sortOrder;
  public final GalleryRecords filter;
  public final PlaybackController listState;
  public final Function1 onSelect;
  public final Function0 onDismiss;
  public final Function0 onRetry;
  public final Modifier modifier;

  public ScreenContent3(
      List items,
      HubRecord record,
      int selectedIndex,
      RecordsGalleryState sortOrder,
      GalleryRecords filter,
      PlaybackController listState,
      Function1 onSelect,
      Function0 onDismiss,
      Function0 onRetry,
      Modifier modifier,
      int i) {
    this.items = items;
    this.record = record;
    this.selectedIndex = selectedIndex;
    this.sortOrder = sortOrder;
    this.filter = filter;
    this.listState = listState;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.onRetry = onRetry;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(
      Object composerObject,
      Object intObject) {
    Composer composer = (Composer) composerObject;
    ((Integer) intObject).getClass();
    int flags = ComposerKt.updateChangedFlags(1);
    // The callbacks, modifier and composer are cast to the types showMediaActions declares.
    // Objects stored here must implement those types, or the cast fails when invoke runs rather
    // than at construction.
    GalleryScreens.showMediaActions(
        this.items,
        this.record,
        this.selectedIndex,
        this.sortOrder,
        this.filter,
        this.listState,
        (r8.c_2) this.onSelect,
        (r8.a_2) this.onDismiss,
        (r8.a_2) this.onRetry,
        (b3.r_2) this.modifier,
        (l2.f0_2) composer,
        flags);
    return UnitValue.INSTANCE;
  }
}
