/*
 * Adapts stored arguments into a two-argument function that re-invokes one specific call, chosen
 * by switchId, with a composer. invoke treats its first argument as the f0_2 composer and ignores
 * the second; first, second and third are cast to the types the selected call needs, and changed
 * feeds its flag argument. The constructors differ only in which argument lands in which field and
 * whether switchId is fixed, so a switchId that does not match the stored types fails with
 * ClassCastException inside invoke.
 */
package app.compose.bridge;

import androidx.lifecycle.v_2;

import app.camera.ui2.AppScreens;
import app.camera.ui2.CameraScreenKt;
import app.camera.ui2.ExportScope;
import app.camera.ui2.RecordGalleryUi;
import app.records.GalleryRecords;
import app.records.HubRecord;

import b3.r_2;

import app.diagnostics.p1_2;
import app.diagnostics.t_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l2.f0_2;
import l2.o1_2;
import l2.p_2;

import app.seek.a1_2;
import app.seek.c0_2;

public final class ComposableLambda implements Function2 {
    /**
     * Picks the call made in invoke; values 0 to 12 have their own case and any other value goes
     * to FilterChips.
     */
    public final int switchId;

    public final Object first, second, third;

    /**
     * Bit flags passed on to the target call, in most cases after setting bit 0 and passing the
     * result through p_2.G.
     */
    public final int changed;


    /**
     * Stores firstObj into first and secondObj into second despite the swapped parameter order;
     * switchId comes from the caller.
     */
    public ComposableLambda(Object secondObj, r_2 firstObj, Function thirdObj, int changedVal, int switchId) {
        this.switchId = switchId;
        second = secondObj;
        first = firstObj;
        third = thirdObj;
        changed = changedVal;
    }

    /**
     * Always case 3; the fourth argument is not stored.
     */
    public ComposableLambda(r_2 firstObj, f1.d_2 secondObj, Function1 thirdObj, int unusedExtra, int changedVal) {
        this.switchId = 3;
        first = firstObj;
        second = secondObj;
        third = thirdObj;
        changed = changedVal;
    }

    /**
     * General form: arguments are stored in declaration order and switchId is supplied by the
     * caller.
     */
    public ComposableLambda(Object object1, Object object2, Function function, int i, int switchId) {
        this.switchId = switchId;
        first = object1;
        second = object2;
        third = function;
        changed = i;
    }

    /**
     * Always case 7, where third is the lambda invoked with first and second.
     */
    public ComposableLambda(v2.e_2 lambda, Object purpose1, Object purpose2, int changedVal) {
        this.switchId = 7;
        this.third = lambda;
        this.first = purpose1;
        this.second = purpose2;
        this.changed = changedVal;
    }

    /**
     * Always case 5; the int goes to changed and the object after it to third, and the fifth
     * argument is not stored.
     */
    public ComposableLambda(c0_2 state, Object object, int i, Object object2, int unused) {
        this.switchId = 5;
        first = state;
        second = object;
        changed = i;
        third = object2;
    }

    /**
     * Always case 12, the record preview call.
     */
    public ComposableLambda(HubRecord hubRecord, GalleryRecords galleryRecords, r_2 modifier, int i) {
        this.switchId = 12;
        second = hubRecord;
        third = galleryRecords;
        first = modifier;
        changed = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.switchId) {
            case 0: {
                r_2 modifier = (r_2) first;
                o1_2 slot = (o1_2) second;
                // Bit 0 is set before p_2.G: for changed = 6 the value passed in is 7; the same
                // pattern recurs in most cases below.
                int flags = changed | 1;
                f0_2 composer = (f0_2) param1;
                v2.e_2 content = (v2.e_2) third;
                h0.d_2.b(modifier, slot, content, composer, p_2.G(flags));
                return Unit.INSTANCE;
            }
            case 1: {
                v_2 lifecycleValue = (v_2) first;
                c6.g_2 handler = (c6.g_2) second;
                f0_2 composer = (f0_2) param1;
                Function1 callback = (Function1) this.third;
                int i = p_2.G(changed | 1);
                i0.h_2.c(lifecycleValue, handler, callback, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                t_2 scope = (t_2) first;
                b3.d_2 alignment = (b3.d_2) second;
                int flags = changed | 1;
                f0_2 composer = (f0_2) param1;
                v2.e_2 content = (v2.e_2) third;
                p1_2.a(scope, alignment, content, composer, p_2.G(flags));
                return Unit.INSTANCE;
            }
            case 3: {
                r_2 modifier = (r_2) first;
                // Unlike most cases, p_2.G receives a constant 1 and changed is passed unchanged
                // as a separate trailing argument.
                f1.j_2.b(modifier, (f1.d_2) second, (Function1) third, (f0_2) param1, p_2.G(1), changed);
                return Unit.INSTANCE;
            }
            case 4: {
                f1.d_2 value = (f1.d_2) second;
                int flags = changed | 1;
                r_2 modifier = (r_2) first;
                f0_2 composer = (f0_2) param1;
                v2.e_2 content = (v2.e_2) third;
                f1.j_2.a(value, modifier, content, composer, p_2.G(flags));
                return Unit.INSTANCE;
            }
            case 5: {
                c0_2 state = (c0_2) first;
                f0_2 composer = (f0_2) param1;
                // Same constant p_2.G(1) form as case 3; here changed travels as the third
                // argument of o1.p_2.d.
                int flags = p_2.G(1);
                o1.p_2.d(state, second, changed, third, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                a1_2 owner = (a1_2) first;
                int flags = changed | 1;
                Object object = second;
                f0_2 composer = (f0_2) param1;
                v2.e_2 content = (v2.e_2) third;
                owner.a(object, content, composer, p_2.G(flags));
                return Unit.INSTANCE;
            }
            case 7: {
                v2.e_2 lambda = (v2.e_2) third;
                // The flag bit is set after updating, not before.
                lambda.j(first, second, (f0_2) param1, p_2.G(changed) | 1);
                return Unit.INSTANCE;
            }
            case 8: {
                w1.g_2 state = (w1.g_2) first;
                TextLayoutSource textLayoutSource = (TextLayoutSource) second;
                y1.j_2.c(state, textLayoutSource, (Function0) third, (f0_2) param1, p_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                y2.e_2 owner = (y2.e_2) first;
                int flags = changed | 1;
                Object object = second;
                f0_2 composer = (f0_2) param1;
                v2.e_2 content = (v2.e_2) third;
                owner.a(object, content, composer, p_2.G(flags));
                return Unit.INSTANCE;
            }
            case 10: {
                String label = (String) second;
                o4.b_2.d(label, (r_2) first, (Function0) third, (f0_2) param1, p_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                r_2 modifier = (r_2) first;
                Function0 action = (Function0) second;
                CameraScreenKt.SliderPanel(modifier, action, (v2.e_2) third, (f0_2) param1, p_2.G(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                HubRecord record = (HubRecord) second;
                int flags = changed | 1;
                AppScreens.RecordPreview(record, (GalleryRecords) third, (r_2) first, (f0_2) param1, p_2.G(flags));
                return Unit.INSTANCE;
            }
            // Any switchId other than 0 to 12, including one passed to the general constructor,
            // lands here.
            default: {
                Function1 callback = (Function1) third;
                int options = changed | 1;
                RecordGalleryUi.FilterChips((ExportScope) first, (List) second, callback, (f0_2) param1, p_2.G(options));
                return Unit.INSTANCE;
            }
        }
    }
}
