/*
 * Bundles six small callbacks behind one two-argument f method, all acting on one shared holder,
 * and the mode given at construction picks which one runs. Mode 0 turns two rectangles into a
 * pivot point and stores it in the holder. Mode 1 writes a float to the holder, and mode 3 tracks
 * the active playback controller. Modes 2, 4, 5 and any other value draw a button whose click
 * action is built from the holder and kept in a composer slot. Every mode returns the same unit
 * value.
 */
package app.ui.settings;

import app.camera.ui2.AppScreens;
import app.camera.ui2.CameraScreenKt;
import app.camera.ui2.FlagSetAction;
import app.camera.ui2.PlaybackController;
import app.compose.bridge.StateAction;
import app.settings.GlassComponents;
import com.velvevex.app.R;
import app.ui.settings.a2_2;

public final class CameraActionsLambda implements r8.e_2 {
    /**
     * Selects the branch in f. Any value outside 0 to 5 falls through to the close-button default.
     */
    public final int mode;
    /**
     * Shared by every mode: modes 0, 1 and 3 read or write it, and the button modes hand it to the
     * click actions they build.
     */
    public final l2.x0_2 holder;

    public CameraActionsLambda(l2.x0_2 holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        Object emptySlot = l2.j_2.a;
        e8.n_2 unitValue = e8.n_2.a;
        l2.x0_2 holder = this.holder;
        switch (i) {
            case 0:
                y4.k_2 rectSemantics = (y4.k_2) obj;
                y4.k_2 rectSemantics2 = (y4.k_2) obj2;
                float menuMargin = i2.x0_2.a;
                int left2 = rectSemantics2.a;
                int bottom2 = rectSemantics2.d;
                int right2 = rectSemantics2.c;
                int top2 = rectSemantics2.b;
                int right = rectSemantics.c;
                int top = rectSemantics.b;
                int bottom = rectSemantics.d;
                int left = rectSemantics.a;
                // Pivot at the center of the overlap of both rects, relative to the second rect
                float pivotY = 1.0f;
                float pivotX;
                // Horizontal cases: a second rect starting at or past the first's right edge gives
                // 0, and one ending at or before the first's left edge gives 1. Otherwise the
                // result is the overlap centre, offset from left2 and divided by c() of the second
                // rect, or 0 when c() is zero. Example: first spans 0..100 and second 50..150, so
                // the overlap is 50..100 and (100+50)/2 - 50 = 25, giving 0.25 if c() returns 100.
                if (left2 < right) {
                    if (right2 <= left) {
                        pivotX = 1.0f;
                    } else if (rectSemantics2.c() != 0) {
                        int max = Math.max(left, left2);
                        // The midpoint uses integer division before the float cast, so an odd sum
                        // such as 151 becomes 75.
                        pivotX = (float) ((Math.min(rectSemantics.c, right2) + max) / 2 - left2) / rectSemantics2.c();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // Vertical cases mirror the horizontal ones, except that a second rect ending at
                // or above the first's top keeps the initial 1.0 rather than being assigned.
                if (top2 < bottom) {
                    if (bottom2 > top) {
                        if (rectSemantics2.b() != 0) {
                            int max = Math.max(top, top2);
                            pivotY = (float) ((Math.min(bottom, bottom2) + max) / 2 - top2) / rectSemantics2.b();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                holder.setValue(new i3.p0_2(i3.z_2.h(pivotX, pivotY)));
                break;
            case 1:
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                CameraScreenKt.writeFloat(holder, floatValue);
                break;
            case 2:
                l2.f0_2 composer = (l2.f0_2) obj;
                int changed = (Integer) obj2;
                // When S returns false, only V() is called and no button is emitted. Otherwise the
                // slot is read, and a new StateAction is created and stored only if the slot holds
                // the empty marker, so any stored action is passed on unchanged.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else {
                    Object objP = composer.P();
                    if (objP == emptySlot) {
                        objP = new StateAction(holder, 13);
                        composer.k0(objP);
                    }
                    GlassComponents.glassLabelButton(R.drawable.ic_actions_dots, "Camera actions", (r8.a_2) objP, null, 54, 0L, 0L, false, composer, 25008, 232);
                }
                break;
            case 3:
                PlaybackController playbackController = (PlaybackController) obj;
                boolean active = ((Boolean) obj2).booleanValue();
                s8.j_2.g(playbackController, "playback");
                // Activation stores the controller. Deactivation clears the holder only when it
                // still holds this same instance, compared by reference, so switching off an older
                // controller leaves a newer one in place.
                if (!active) {
                    if (holder.getValue() != playbackController) {
                        break;
                    }
                    playbackController = null;
                }
                holder.setValue(playbackController);
                break;
            case 4:
                l2.f0_2 composer2 = (l2.f0_2) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.V();
                } else {
                    // Unlike mode 5 and the default, this mode also rebuilds the action when
                    // composer.f reports a change to the holder.
                    boolean holderChanged = composer2.f(holder);
                    Object objP2 = composer2.P();
                    if (holderChanged || objP2 == emptySlot) {
                        objP2 = new FlagSetAction(holder, 7);
                        composer2.k0(objP2);
                    }
                    a2_2.e((r8.a_2) objP2, null, false, null, null, null, AppScreens.actionButtonContent, composer2, 805306368, 510);
                }
                break;
            case 5:
                l2.f0_2 composer3 = (l2.f0_2) obj;
                int changed3 = (Integer) obj2;
                if (!composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.V();
                } else {
                    Object objP3 = composer3.P();
                    if (objP3 == emptySlot) {
                        objP3 = new FlagSetAction(holder, 6);
                        composer3.k0(objP3);
                    }
                    a2_2.e((r8.a_2) objP3, null, false, null, null, null, AppScreens.alternateButtonContent, composer3, 805306374, 510);
                }
                break;
            default:
                l2.f0_2 composer4 = (l2.f0_2) obj;
                int changed4 = (Integer) obj2;
                if (!composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.V();
                } else {
                    Object objP4 = composer4.P();
                    if (objP4 == emptySlot) {
                        objP4 = new FlagSetAction(holder, 3);
                        composer4.k0(objP4);
                    }
                    // Same pattern as mode 5, with FlagSetAction code 3 and the close-button
                    // content.
                    a2_2.e((r8.a_2) objP4, null, false, null, null, null, AppScreens.closeButtonContent, composer4, 805306374, 510);
                }
                break;
        }
        return unitValue;
    }
}
