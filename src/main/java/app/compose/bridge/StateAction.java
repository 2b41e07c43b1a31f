/*
 * Turns a single x0_2 state holder into a no-argument action whose effect is picked by kind.
 * invoke either reads the held value and returns it or something built from it, or writes a
 * constant, null, a toggled value or a fixed message and returns Unit. Many kinds share identical
 * behaviour, so kind only decides which branch runs; the instance keeps no other state.
 */
package app.compose.bridge;

import c9.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l2.x0_2;

import app.seek.c0_2;

import z3.s_2;

import app.camera.ui2.PlayerMode;
import app.camera.ui2.RecordGalleryUi;

import m1.h_2;
import n1.g_2;

import j1.b_2;

public final class StateAction implements app.functions.Callback0, functions.Clock2, functions.Function0, functions.Action {
    public final int kind;
    /**
     * Shared holder read or written on every invoke; its held type must match what the selected
     * kind casts to.
     */
    public final x0_2 state;

    public StateAction(x0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                s_2 value = (s_2) this.state.getValue();
                // Kinds 0, 7 and 8 require a non-null value: a null is reported through b_2.d and
                // then p_2 is thrown instead of returning.
                if (value == null) {
                    b_2.d("Required value was null.");
                    throw new p_2();
                }
                return value;
            }
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3: {
                // Kinds 3 and 4 read the current callback at invoke time and wrap it in a new
                // object on each call, so a later change to the state is picked up.
                Function1 callback = (Function1) this.state.getValue();
                h_2 host = new h_2(callback);
                return host;
            }
            case 4: {
                Function1 callback = (Function1) this.state.getValue();
                g_2 jobDispatcher = new g_2(callback);
                return jobDispatcher;
            }
            case 5: {
                // Calls the stored provider on every invoke and casts its result; the provider's
                // result is never cached here.
                Function0 provider = (Function0) this.state.getValue();
                return (c0_2) provider.invoke();
            }
            case 6: {
                Boolean b = (Boolean) this.state.getValue();
                return b;
            }
            case 7: {
                s_2 value = (s_2) this.state.getValue();
                if (value == null) {
                    b_2.d("Required value was null.");
                    throw new p_2();
                }
                return value;
            }
            case 8: {
                s_2 value = (s_2) this.state.getValue();
                if (value == null) {
                    b_2.d("Required value was null.");
                    throw new p_2();
                }
                return value;
            }
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;

            case 13: {
                Object obj2 = this.state.getValue();
                PlayerMode mode = null;
                // Toggles between null and ACTIONS: null becomes ACTIONS, and any non-null mode,
                // including ACTIONS itself, becomes null.
                if (obj2 == null) {
                    mode = PlayerMode.ACTIONS;
                }
                this.state.setValue(mode);
                return Unit.INSTANCE;
            }
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Same toggle as kind 13.
            case 17: {
                Object obj = this.state.getValue();
                PlayerMode mode;
                if (obj == null) {
                    mode = PlayerMode.ACTIONS;
                } else {
                    mode = null;
                }
                this.state.setValue(mode);
                return Unit.INSTANCE;
            }
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 to 23 hand the holder itself to RecordGalleryUi rather than setting a
                // value here.
                RecordGalleryUi.setExpanded(this.state, true);
                return Unit.INSTANCE;
            case 22:
                RecordGalleryUi.setExpanded(this.state, false);
                return Unit.INSTANCE;
            case 23:
                RecordGalleryUi.setVisible(this.state, false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((Object) null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                // Flips the held Boolean, true to false and false to true; the value must be a
                // non-null Boolean or unboxing throws NullPointerException.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            // Any kind not matched above stores this fixed message, so the holder then contains a
            // String.
            default:
                String cantMessage = "This record could not be played from the PC.";
                this.state.setValue(cantMessage);
                return Unit.INSTANCE;
        }
    }
}
