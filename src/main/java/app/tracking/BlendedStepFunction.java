/*
 * Maps a step vector into a new basis. The step's components along primaryInput and secondaryInput
 * are carried onto primaryCurve and secondaryCurve, and its component along distance onto
 * tertiaryCurve. Each call also updates the MotionTracker's damped rate of that last component,
 * and that rate decides whether the component is kept. The function reads the tracker's
 * frameIntervalSec and initialized flag and writes its dampedValue, so successive calls share that
 * state.
 */
package app.tracking;

import app.text.boundary.MathUtil;
import functions.UnaryFunction;
import runtime.KotlinIntrinsics;
import tracking.pose.Vector3;

public final class BlendedStepFunction implements UnaryFunction {
    public final Vector3 distance;
    public final MotionTracker tracker;
    public final Vector3 primaryCurve;
    public final Vector3 primaryInput;
    public final Vector3 secondaryCurve;
    public final Vector3 secondaryInput;
    public final Vector3 tertiaryCurve;

    public BlendedStepFunction(Vector3 distance, MotionTracker tracker, Vector3 primaryCurve, Vector3 primaryInput,
            Vector3 secondaryCurve, Vector3 secondaryInput, Vector3 tertiaryCurve) {
        this.distance = distance;
        this.tracker = tracker;
        this.primaryCurve = primaryCurve;
        this.primaryInput = primaryInput;
        this.secondaryCurve = secondaryCurve;
        this.secondaryInput = secondaryInput;
        this.tertiaryCurve = tertiaryCurve;
    }

    @Override
    public final Object invoke(Object obj) {
        Vector3 direction = this.distance;
        MotionTracker owner = this.tracker;
        Vector3 right = this.primaryCurve;
        Vector3 primaryAxis = this.primaryInput;
        Vector3 up = this.secondaryCurve;
        Vector3 viewDirection = this.secondaryInput;
        Vector3 forward = this.tertiaryCurve;
        Vector3 input = (Vector3) obj;
        KotlinIntrinsics.checkNotNull(input, "step");
        // The projection of the step on the distance axis becomes the forward component, and it is
        // also the value whose per-second rate gets smoothed.
        double dot = OrientationMath.dot(input, direction);
        // Smoothing weight grows with the frame interval, capped at 1
        double blend = MathUtil.clamp(owner.frameIntervalSec / 0.4d, 0.0d, 1.0d);
        double previous = owner.dampedValue;
        // Exponential smoothing of the rate dot/frameIntervalSec. For example, a 0.1 s interval
        // gives blend 0.25, so with previous 0 and dot 0.05 the rate is 0.5 and dampedValue
        // becomes 0.125.
        owner.dampedValue = ((dot / owner.frameIntervalSec) - previous) * blend + previous;
        // Once the tracker is initialized, a damped rate below 0.15 drops the forward component;
        // 0.125 from the example is zeroed. A NaN rate also fails the >= test. Before
        // initialization the component is always kept.
        if (owner.initialized && !(Math.abs(owner.dampedValue) >= 0.15d)) {
            dot = 0.0d;
        }
        // Result is right·(step·primaryAxis) + up·(step·viewDirection) + forward·dot.
        return right.scale(OrientationMath.dot(input, primaryAxis)).add(up.scale(OrientationMath.dot(input, viewDirection))).add(forward.scale(dot));
    }
}
