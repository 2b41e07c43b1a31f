/*
 * Runs one of fourteen cleanup actions chosen by kind, each applied to target after casting it to
 * the type that kind's branch expects. The object is built with a kind and a target and is later
 * triggered through the single a() override from x_2, with no other stored or shared state. Kinds
 * 0 through 12 each have their own branch and every other value falls to the release branch, so a
 * kind paired with the wrong target fails with ClassCastException when a() runs.
 */
package app.compose.bridge;

import android.view.ActionMode;

import androidx.lifecycle.u0_2;

import app.records.RecordDataSource;

import c4.q1_2;

import c5.a0_2;
import c5.y_2;

import app.diagnostics.j2_2;
import app.diagnostics.n1_2;

import app.hub.client.q0_2;

import kotlin.jvm.functions.Function1;

import l2.n0_2;
import l2.x_2;

import app.seek.k0_2;
import app.seek.o0_2;

import z2.r_2;

public final class CleanupRunnable implements x_2 {
    /**
     * Selects the branch in a(); any value outside 0 to 12 takes the default release branch.
     */
    public final int kind;
    /**
     * Receiver of the cleanup; its runtime type must match what the chosen kind's branch casts to.
     */
    public final Object target;

    public CleanupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                // The holder is read from state when cleanup runs, not at construction, so a
                // holder assigned after this object was made is still closed; null means there is
                // nothing to close.
                CoroutineScopeHolder value = (CoroutineScopeHolder) ((HolderState) this.target).holder.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 1: {
                f.g_2 dispatcher = ((c.a_2) this.target).a;
                // Field a must have been assigned before cleanup runs; if it is null an
                // IllegalStateException is thrown rather than dereferencing it.
                if (dispatcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                } else {
                    dispatcher.h.d(dispatcher.i);
                    return;
                }
            }
            case 2: {
                q1_2 listener = (q1_2) this.target;
                listener.R.a();
                return;
            }
            case 3: {
                y_2 dialog = (y_2) this.target;
                dialog.dismiss();
                dialog.X.f();
                return;
            }
            case 4: {
                a0_2 popup = (a0_2) this.target;
                popup.f();
                u0_2.i(popup, null);
                popup.i0_3.removeViewImmediate(popup);
                return;
            }
            case 5: {
                n1_2 scopeState = (n1_2) this.target;
                scopeState.i();
                scopeState.i.setValue(Boolean.FALSE);
                return;
            }
            case 6: {
                o1.a0_2 item = (o1.a0_2) this.target;
                item.d = null;
                return;
            }
            case 7: {
                o0_2 owner = (o0_2) this.target;
                n0_2 handle = owner.c;

                // The handle's a flag is cleared before owner drops its reference, so any other
                // holder of the same handle object also sees it as false.
                if (handle != null) {
                    handle.a = false;
                }

                owner.c = null;
                return;
            }
            case 8: {
                k0_2 stopLooping = (k0_2) this.target;
                stopLooping.f = true;
                return;
            }
            case 9: {
                j2_2 session = (j2_2) this.target;
                session.o();
                return;
            }
            case 10: {
                y1.f_2 toolbarHost = (y1.f_2) this.target;
                // Teardown order is handler g() if present, then manager a(), then finishing any
                // live ActionMode and clearing h, so a later run finds h null and does not finish
                // the same mode again.
                r_2 manager = toolbarHost.e;
                a0.a0_2 handler = manager.h;
                if (handler != null) {
                    handler.g();
                }
                manager.a();
                ActionMode actionMode = toolbarHost.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbarHost.h = null;
                return;
            }
            case 11: {
                Function1 callback = (Function1) this.target;
                callback.invoke(Boolean.FALSE);
                return;
            }
            case 12: {
                q0_2 owner = (q0_2) this.target;
                // Kind 12 and the default branch accept a null target and then do nothing.
                if (owner != null) {
                    ((o2.l_2) owner.R).B();
                    return;
                }
                return;
            }
            default: {
                RecordDataSource dataSource = (RecordDataSource) this.target;
                if (dataSource != null) {
                    dataSource.release();
                    return;
                }
                return;
            }
        }
    }
}
