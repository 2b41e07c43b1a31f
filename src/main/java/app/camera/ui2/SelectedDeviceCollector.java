/*
 * Reacts to a Boolean signal by picking the device nearest the list's current position. When that
 * device is neither selected nor pending, it becomes the selected device and is passed to the
 * current onSelect callback. The position comes from nearestItemIndex over the list state and the
 * collection size, and the result is then used directly as an index into the collection.
 */
package app.camera.ui2;

import camera.CameraEvent;
import runtime.MutableState;
import entries.DeviceCollection;
import entries.DeviceList;
import collections.Sized;
import m1.v_2;
import functions.Function1;
import kotlin.coroutines.Continuation;
import flow.SuspendFunction2;
import core.UnitValue;

public final class SelectedDeviceCollector implements SuspendFunction2 {
  public final DeviceCollection devices;
  public final v_2 listState;
  public final MutableState selected;
  public final MutableState pending;
  public final MutableState onSelect;

  public SelectedDeviceCollector(
      DeviceCollection devices,
      v_2 listState,
      MutableState selected,
      MutableState pending,
      MutableState onSelect) {
    this.devices = devices;
    this.listState = listState;
    this.selected = selected;
    this.pending = pending;
    this.onSelect = onSelect;
  }

  /**
   * The Boolean argument is only unboxed as a null and type check; its value does not affect the
   * outcome. The method completes without suspending.
   */
  @Override
  public final Object invoke(Object value, Continuation continuation) {
    ((Boolean) value).getClass();
    DeviceCollection items = this.devices;
    int targetIndex =
        ModeSelectorKt.nearestItemIndex(
            this.listState, ((Sized) items).size());
    CameraEvent nearestDevice = (CameraEvent) ((DeviceList) items).get(targetIndex);
    MutableState selectedState = this.selected;
    // Only report a device that is neither already selected nor pending.
    if (nearestDevice != selectedState.getValue() && nearestDevice != this.pending.getValue()) {
      // Both comparisons test object identity, so an equal but distinct device object still counts
      // as new. onSelect is read from its state at call time, so the latest stored callback is
      // used.
      selectedState.setValue(nearestDevice);
      ((Function1) this.onSelect.getValue()).invoke(nearestDevice);
    }
    return UnitValue.INSTANCE;
  }
}
