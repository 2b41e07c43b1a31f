/*
 * Forwards its stored values to one of two composables when called as a two-argument function with
 * the composer first. The constructor chosen fixes the tag, and with it which casts in f succeed.
 */
package app.camera.ui2;

import camera.CameraEvent;
import app.records.HubRecord;

/**
 * Composable lambda shared by two callers: tag 0 renders ToolbarButtons for a CameraEvent, any
 * other tag renders the record player header (GalleryScreens.showPlayerScreen) for a HubRecord. target, secondary and extra hold different types
 * per tag.
 */
public final class SettingsActionHandler implements r8.e_2 {
    public final int tag;
    public final Object target;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.Function secondary;
    public final r8.a_2 onClick;
    public final Object extra;

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Each branch casts target, secondary and extra back to the types its constructor
        // accepted. The tag 0 branch expects CameraEvent, r8.c_2 and r8.f_2; the other branch
        // expects HubRecord, r8.a_2 and b3.r_2.
        switch (tag) {
            case 0: {
                CameraEvent event = (CameraEvent) target;
                r8.c_2 onChange = (r8.c_2) secondary;
                r8.f_2 content = (r8.f_2) extra;
                l2.f0_2 composer = (l2.f0_2) composerArg;
                // Tag 0 gives G the value 385 and the other branch gives 24577; each result goes
                // as the callee's last argument.
                int updatedChanged = l2.p_2.G(385);
                CameraScreenKt.ToolbarButtons(event, selected, enabled, onChange, onClick, content, composer, updatedChanged);
                break;
            }
            default: {
                HubRecord hubRecord = (HubRecord) target;
                r8.a_2 onSecondaryClick = (r8.a_2) secondary;
                b3.r_2 modifier = (b3.r_2) extra;
                l2.f0_2 composer = (l2.f0_2) composerArg;
                int updatedChanged = l2.p_2.G(24577);
                GalleryScreens.showPlayerScreen(hubRecord, selected, enabled, onClick, onSecondaryClick, modifier, composer, updatedChanged);
                break;
            }
        }
        return e8.n_2.a;
    }

    /**
     * Record constructor, tag 1: onSecondaryClick goes to secondary and modifier to extra.
     */
    public SettingsActionHandler(HubRecord hubRecord, boolean selected, boolean enabled, r8.a_2 onClick, r8.a_2 onSecondaryClick, b3.r_2 modifier, int changed) {
        this.tag = 1;
        this.target = hubRecord;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.secondary = onSecondaryClick;
        this.extra = modifier;
    }

    /**
     * Event constructor, tag 0: onChange goes to secondary and content to extra. Here onClick
     * follows onChange in the argument list, whereas the record form has onClick before its
     * secondary callback.
     */
    public SettingsActionHandler(CameraEvent event, boolean selected, boolean enabled, r8.c_2 onChange, r8.a_2 onClick, r8.f_2 content, int changed) {
        this.tag = 0;
        this.target = event;
        this.selected = selected;
        this.enabled = enabled;
        this.secondary = onChange;
        this.onClick = onClick;
        this.extra = content;
    }
}
