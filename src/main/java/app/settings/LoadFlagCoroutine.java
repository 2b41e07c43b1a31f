/*
 * A coroutine body whose kind chooses the value written to a shared x0_2 holder: kinds 0 and 1
 * store Boolean.TRUE, and any other kind stores Boolean.FALSE. f gets a fresh instance from m with
 * the same holder and kind, then runs that instance's p with unit. p makes its single write and
 * returns unit, never a suspended marker, so each run is one synchronous update.
 */
package app.settings;

import app.camera.ui2.RecordGalleryUi;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import l2.x0_2;

public final class LoadFlagCoroutine extends k8.j_2 implements app.functions.Function2 {
    /**
     * Set at construction and never changed; both m and p switch on it.
     */
    public final int kind;
    public final x0_2 statusHolder;

    public LoadFlagCoroutine(x0_2 statusHolder, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.statusHolder = statusHolder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // All three cases are identical; the new instance from m runs p, not this one.
                return ((LoadFlagCoroutine) m(continuation, coroutineScope)).p(e8.n_2.a);
            case 1:
                return ((LoadFlagCoroutine) m(continuation, coroutineScope)).p(e8.n_2.a);
            default:
                return ((LoadFlagCoroutine) m(continuation, coroutineScope)).p(e8.n_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        // Kinds 0 and 1 are copied as they are, and any other value becomes 2. That still takes
        // the FALSE branch in p, so the copy behaves the same.
        switch (this.kind) {
            case 0:
                return new LoadFlagCoroutine(this.statusHolder, continuation, 0);
            case 1:
                return new LoadFlagCoroutine(this.statusHolder, continuation, 1);
            default:
                return new LoadFlagCoroutine(this.statusHolder, continuation, 2);
        }
    }

    @Override
    public final Object p(Object obj) {
        int i = this.kind;
        e8.n_2 unit = e8.n_2.a;
        x0_2 statusHolder = this.statusHolder;
        switch (i) {
            case 0:
                u8.a_2.a0(obj);
                statusHolder.setValue(Boolean.TRUE);
                return unit;
            case 1: {
                u8.a_2.a0(obj);
                // The saver read touches its holder's static state and changes nothing here.
                r4.h_2 saver = RecordGalleryUi.mutableStateSaver;
                statusHolder.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                u8.a_2.a0(obj);
                statusHolder.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
