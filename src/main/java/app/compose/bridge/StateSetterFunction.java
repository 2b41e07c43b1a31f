/*
 * Wraps one x0_2 holder as a single-argument callback whose behaviour is picked by kind. Most
 * kinds cast param, optionally transform it (upper-casing, enum name, a string helper, coordinate
 * extraction) and store the result in the holder, returning Unit. Kinds 2 and 3 instead call the
 * Function1 held in the holder, and kind 10 ignores param and returns a packed value built from
 * the holder.
 */
package app.compose.bridge;

import app.camera.ui2.CameraScreenKt;
import app.camera.ui2.ExportScope;
import app.camera.ui2.RecordFilter;
import app.camera.ui2.PlayerMode;

import app.records.HubRecord;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l2.x0_2;

import text.style.l0_2;

import z3.s_2;

public final class StateSetterFunction implements functions.Continuation {
    public final int kind;

    /**
     * Holds the value each kind writes, or the function that kinds 2 and 3 call; its contents must
     * match the cast the kind performs.
     */
    public final x0_2 state;

    public StateSetterFunction(x0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        Unit u = Unit.INSTANCE;
        x0_2 holder = this.state;
        switch (this.kind) {
            case 0:
                holder.setValue(param);
                return u;
            case 1:
                holder.setValue(param);
                return u;
            case 2: {
                float f = ((Float) param).floatValue();
                // param must be a Float and the stored function's result a Number; the float
                // result is returned boxed instead of Unit.
                return ((Number) ((Function1) holder.getValue()).invoke(f)).floatValue();
            }
            case 3: {
                h3.b_2 point = (h3.b_2) param;
                ((Function1) holder.getValue()).invoke(point);
                return u;
            }
            case 4:
                holder.setValue(param);
                return u;
            case 5:
                holder.setValue(param);
                return u;
            case 6: {
                String text = (String) param;
                // Locale.ROOT keeps upper-casing independent of the device locale; kinds 6 to 8
                // differ only in the local variable name.
                String upper = text.toUpperCase(Locale.ROOT);
                holder.setValue(upper);
                return u;
            }
            case 7: {
                String status = (String) param;
                String upper = status.toUpperCase(Locale.ROOT);
                holder.setValue(upper);
                return u;
            }
            case 8: {
                String nuance = (String) param;
                String upper = nuance.toUpperCase(Locale.ROOT);
                holder.setValue(upper);
                return u;
            }
            case 9: {
                PlayerMode mode = (PlayerMode) param;
                holder.setValue(mode);
                return u;
            }
            // Ignores param; the mask keeps only the low 32 bits of U's result, so a result of 5
            // gives packed = 5 with the high half zero.
            case 10: {
                // Packs a zero x with the rounded y into an offset value.
                long packed = u8.a_2.U(CameraScreenKt.readFloat(holder)) & 0xffffffffL | (long) 0 << 32;
                return new y4.j_2(packed);
            }
            case 11: {
                l0_2 layoutResult = (l0_2) param;
                if (layoutResult.d()) {
                    float fontScale = ((Number) this.state.getValue()).floatValue();
                    // Steps down only when the layout result reports d() true: the scale drops by
                    // 0.04 per call and is clamped at 0.72, so 0.74 becomes 0.70 and is clamped to
                    // 0.72, while 1.0 becomes 0.96.
                    if (fontScale > 0.72f) {
                        float value = ((Number) this.state.getValue()).floatValue();
                        float newFontScale = value - 0.04f;
                        x0_2 statusHolder = this.state;
                        if (newFontScale < 0.72f) {
                            newFontScale = 0.72f;
                        }
                        statusHolder.setValue(Float.valueOf(newFontScale));
                    }
                }
                return u;
            }
            case 12: {
                float size = CameraScreenKt.defaultSize;
                holder.setValue((Object) null);
                return u;
            }
            case 13: {
                String value = (String) param;
                // Kinds 13, 22 and the default pass the string to a9.h_2.f0 with 24, 64 and 400
                // respectively and store its result.
                holder.setValue(a9.h_2.f0(value, 24));
                return u;
            }
            case 14: {
                RecordFilter option = (RecordFilter) param;
                // Stores the constant's name string rather than the enum itself, so readers of the
                // holder see a String.
                holder.setValue(option.name());
                return u;
            }
            case 15: {
                ExportScope scope = (ExportScope) param;
                holder.setValue(scope.name());
                return u;
            }
            case 16: {
                HubRecord latest = (HubRecord) param;
                // Kinds 16 and 19 store a value derived from the record id, while 17 and 20 store
                // the record object itself.
                holder.setValue(f8.d0_2.P(latest.id));
                return u;
            }
            case 17: {
                HubRecord record = (HubRecord) param;
                holder.setValue(record);
                return u;
            }
            case 18: {
                String status = (String) param;
                holder.setValue(status);
                return u;
            }
            case 19: {
                HubRecord latest = (HubRecord) param;
                holder.setValue(f8.d0_2.P(latest.id));
                return u;
            }
            case 20: {
                HubRecord record = (HubRecord) param;
                holder.setValue(record);
                return u;
            }
            case 21: {
                s_2 coordinates = (s_2) param;
                s_2 parent = coordinates.p();
                // Without a parent the position is 0L; the low 32 bits are read as float bits, so
                // 0L gives 0.0f and stores 0, and the bits of 12.7f would store 12 after
                // truncation.
                long position = parent != null ? parent.v(coordinates, 0L) : 0L;
                int lowBits = (int) (position & 4294967295L);
                float y = Float.intBitsToFloat(lowBits);
                holder.setValue((int) y);
                return u;
            }
            case 22: {
                String status = (String) param;
                holder.setValue(a9.h_2.f0(status, 64));
                return u;
            }
            default: {
                String version = (String) param;
                String loadVersion = a9.h_2.f0(version, 400);
                holder.setValue(loadVersion);
                return u;
            }
        }
    }
}
