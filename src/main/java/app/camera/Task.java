/*
 * A two-mode callback: the constructor used sets kind, and invoke casts the shared fields back to
 * that constructor's argument types. Mode 0 takes its argument as a long frame time and hands the
 * slot's animated state, with the limit, motion and tracking samples and the next callback, to
 * FrameStepper.step. Mode 1 takes its argument as a packed position, marks the pressed state true,
 * and stores a clamped horizontal offset in both the offset reference and the offset state. Both
 * modes return the shared unit value.
 */
package app.camera;

import app.compose.internal.Slot;

import geometry.TimestampWrapper;

import java.io.Serializable;

import lambdas.Callback;

import layout.CoroutineHost;
import layout.SizedNode;

import runtime.FloatHolder;
import runtime.KotlinIntrinsics;

import app.camera.ui2.CameraScreenKt;

import state.ScrollSpeedFunction;
import state.StatusHolder;

import unit.UnitValue;

import util.MathUtil;

public final class Task implements Callback {
    public final int kind;
    public final Serializable target;
    public final float limit;
    public final Object source;
    public final l2.m2_2 holder;
    public final Object callback;

    /**
     * Mode 0 needs the slot's value to hold an AnimatedState before invoke runs, and the invoke
     * argument must be a Long.
     */
    public Task(Slot slot, float limit, MotionSample motion, TrackingSample tracking, Callback callback) {
        kind = 0;
        target = slot;
        this.limit = limit;
        source = motion;
        holder = tracking;
        this.callback = callback;
    }

    public Task(s8.q_2 offsetRef, v3.x_2 host, float limit, l2.x0_2 pressedState, l2.x0_2 offsetState) {
        kind = 1;
        target = offsetRef;
        source = host;
        this.limit = limit;
        holder = pressedState;
        callback = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        int i = kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object callbackObject = callback;
        l2.m2_2 holderObject = holder;
        Object sourceObject = source;
        Serializable serializable = target;
        // kind selects which of the two callbacks this instance runs
        switch (i) {
            case 0:
                {
                    Slot slot = (Slot) serializable;
                    MotionSample motion = (MotionSample) sourceObject;
                    TrackingSample tracking = (TrackingSample) holderObject;
                    Callback next = (Callback) callbackObject;
                    long longValue = (Long) o;
                    Object slotValue = slot.value;
                    // An empty slot fails here before any stepping happens, so the slot has to be
                    // filled before the first frame is delivered.
                    KotlinIntrinsics.checkNotNull(slotValue);
                    FrameStepper.step((AnimatedState) slotValue, longValue, limit, motion, tracking, next);
                    return unit;
                }
            // Reached by any kind other than 0; only the second constructor creates such an
            // instance, and it sets kind to 1.
            default:
                {
                    s8.q_2 offsetRef = (s8.q_2) serializable;
                    v3.x_2 host = (v3.x_2) sourceObject;
                    l2.x0_2 pressedState = (l2.x0_2) holderObject;
                    l2.x0_2 offsetState = (l2.x0_2) callbackObject;
                    h3.b_2 position = (h3.b_2) o;
                    float offset = CameraScreenKt.offset;
                    pressedState.setValue(Boolean.TRUE);
                    // low 32 bits of the packed position, minus half of the node's packed height
                    float f = Float.intBitsToFloat((int) (position.a & 0xffffffffL))
                            - (int) (host.c() & 0xffffffffL) / 2.0F;
                    float f1 = limit;
                    // The clamped value goes into offsetRef.Q first, and the same value is then
                    // published through offsetState.
                    offsetState.setValue(offsetRef.Q = MathUtil.coerceIn(f, -f1, f1));
                    return unit;
                }
        }
    }
}
