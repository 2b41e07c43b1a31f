/*
 * When invoked, copies a captured correction scale and field of view onto the PreviewController,
 * which then uses them in its next applyTransform call, and returns the unit value.
 */
package app.preview;

import e8.UnitValue;

import r8.Clock2;

public final class FovUpdater implements Clock2 {

    public FovUpdater(PreviewController controller, float correctionScale, double fovDegrees) {
        this.controller = controller;
        this.correctionScale = correctionScale;
        this.fovDegrees = fovDegrees;
    }
    public final PreviewController controller;
    public final float correctionScale;
    public final double fovDegrees;

    @Override
    public final Object invoke() {
        controller.correctionScale = correctionScale;
        controller.fieldOfViewDegrees = fovDegrees;
        return UnitValue.INSTANCE;
    }
}
