/*
 * Records the root's layout in three int states each time it is called with the root's
 * coordinates: the window y rounded to a whole pixel, and the size's width and height.
 */
package app.camera.layout;

import app.input.DragDeltaScope;

/**
 * Layout callback of the camera screen's root box (kind 12): stores the root's window y, which the bar trackers
 * (SizeMeasureCallback) subtract from their own window positions, and the root's width and height, from which the
 * camera sheet's room is measured.
 */
public final class RootSizeRecorder implements r8.c_2 {
    public final l2.e1_2 offsetState;
    public final l2.e1_2 widthState;
    public final l2.e1_2 heightState;
    public final int kind;

    public RootSizeRecorder(l2.e1_2 offsetState, l2.e1_2 widthState, l2.e1_2 heightState, int kind) {
        this.offsetState = offsetState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.kind = kind;
    }

    @Override
    public final Object g(Object arg) {
        DragDeltaScope coordinates = (DragDeltaScope) arg;
        // The y of the packed window offset is its low 32 bits, the height of the packed size too.
        this.offsetState.h(Math.round(Float.intBitsToFloat((int) (coordinates.toWindowOffset(0L) & 4294967295L))));
        // The size packs two ints, the width in the high 32 bits and the height in the low, so a
        // 1080 by 2340 root stores 1080 and 2340.
        long size = coordinates.getSize();
        this.widthState.h((int) (size >> 32));
        this.heightState.h((int) (size & 4294967295L));
        return e8.n_2.a;
    }
}
