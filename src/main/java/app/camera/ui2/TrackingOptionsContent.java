/*
 * Variant 0 forwards its captured values to RecordGalleryUi.showRecordsList. Variant 1 lays out
 * the options panel in a fixed order: the current pose mode, an optional orientation sensor block,
 * one row per selectable ConfigRef entry, an ARCore hint, the ARCore guard toggles when the
 * current mode uses ARCore, and a closing note. The five r8.c_2 fields are passed through
 * unchanged, so the panels receive the callbacks given to the constructor.
 */
package app.camera.ui2;

import app.records.GalleryRecords;
import app.records.RecordsGalleryState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import tracking.TrackingDiagnostics;
import tracking.pose.AvailabilityState;
import tracking.pose.ConfigRef;
import tracking.pose.TranslationGuards;

/**
 * Composable body shared by two screens: variant 0 draws the records list, variant 1
 * the tracking options panel, with the same fields holding different objects per variant.
 */
public final class TrackingOptionsContent implements r8.e_2 {
    /**
     * Set by the constructor that ran: 1 for the options panel, 0 for the records list; f switches
     * on it.
     */
    public final int variant;
    /**
     * Variant 1: the TrackingDiagnostics whose outputMode is the current pose mode. Variant 0: the
     * records ArrayList.
     */
    public final Object diagnostics;
    /**
     * Variant 1: the orientation sensor text, whose block is shown only when the text is
     * non-empty. Variant 0: the RecordsGalleryState.
     */
    public final Object secondary;
    /**
     * Variant 1: the TranslationGuards whose booleans set each toggle panel. Variant 0: the
     * GalleryRecords.
     */
    public final Object settings;
    /**
     * In variant 1 this adds the gyroscope note inside the orientation block, so it has no effect
     * when the sensor text is empty. In variant 0 it is passed on to the list.
     */
    public final boolean noGyroscope;
    /**
     * Variant 1: the AvailabilityState handed to each mode row. Variant 0: the selected set.
     */
    public final Object mode;
    /**
     * Variant 1: the callback given to each mode row. Variant 0: the k1.y0_2 list state.
     */
    public final Object onToggle;
    /**
     * In variant 1 these five callbacks go, in order, to the Smooth Movement, Heading Correction,
     * Position Guards, Accelerometer Guard and Catch Up panels. Variant 0 passes them to
     * showRecordsList.
     */
    public final r8.c_2 onSmoothToggle;
    public final r8.c_2 onHeadingToggle;
    public final r8.c_2 onPositionToggle;
    public final r8.c_2 onAccelToggle;
    public final r8.c_2 onCatchUpToggle;

    public TrackingOptionsContent(TrackingDiagnostics diagnostics, String secondary, boolean noGyroscope, TranslationGuards settings, r8.c_2 onSmoothToggle, r8.c_2 onHeadingToggle, r8.c_2 onPositionToggle, r8.c_2 onAccelToggle, r8.c_2 onCatchUpToggle, r8.c_2 otherToggle, AvailabilityState mode, r8.c_2 onToggle) {
        this.variant = 1;
        this.diagnostics = diagnostics;
        this.secondary = secondary;
        this.noGyroscope = noGyroscope;
        this.settings = settings;
        this.onSmoothToggle = onSmoothToggle;
        this.onHeadingToggle = onHeadingToggle;
        this.onPositionToggle = onPositionToggle;
        this.onAccelToggle = onAccelToggle;
        this.onCatchUpToggle = onCatchUpToggle;
        this.mode = mode;
        this.onToggle = onToggle;
    }

    public TrackingOptionsContent(ArrayList list, RecordsGalleryState galleryState, GalleryRecords records, boolean noGyroscope, Set selected, k1.y0_2 listState, r8.c_2 onSmoothToggle, r8.c_2 onHeadingToggle, r8.c_2 onPositionToggle, r8.c_2 onAccelToggle, r8.c_2 onCatchUpToggle, int marker) {
        this.variant = 0;
        this.diagnostics = list;
        this.secondary = galleryState;
        this.settings = records;
        this.noGyroscope = noGyroscope;
        this.mode = selected;
        this.onToggle = listState;
        this.onSmoothToggle = onSmoothToggle;
        this.onHeadingToggle = onHeadingToggle;
        this.onPositionToggle = onPositionToggle;
        this.onAccelToggle = onAccelToggle;
        this.onCatchUpToggle = onCatchUpToggle;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ArrayList list = (ArrayList) this.diagnostics;
                RecordsGalleryState galleryState = (RecordsGalleryState) this.secondary;
                GalleryRecords records = (GalleryRecords) this.settings;
                Set selected = (Set) this.mode;
                k1.y0_2 listState = (k1.y0_2) this.onToggle;
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored and the fixed value l2.p_2.G(805306369) is
                // passed, so the list is always composed.
                RecordGalleryUi.showRecordsList(list, galleryState, records, this.noGyroscope, selected, listState, this.onSmoothToggle, this.onHeadingToggle, this.onPositionToggle, this.onAccelToggle, this.onCatchUpToggle, composer, l2.p_2.G(805306369));
                return e8.n_2.a;
            }
            default: {
                TrackingDiagnostics diagnostics = (TrackingDiagnostics) this.diagnostics;
                String secondary = (String) this.secondary;
                TranslationGuards settings = (TranslationGuards) this.settings;
                AvailabilityState mode = (AvailabilityState) this.mode;
                r8.c_2 onToggle = (r8.c_2) this.onToggle;
                l2.f0_2 composer = (l2.f0_2) obj;
                int flags = ((Number) obj2).intValue();
                // The panel is composed only when composer.S allows it. When the low two flag bits
                // are 2, the second argument is false, and a skipped pass calls V() instead.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // Read once and reused for the caption, for the current value of every mode
                    // row and for both ARCore checks below, so they all agree within one pass.
                    ConfigRef poseMode = diagnostics.outputMode;
                    CameraScreenKt.CaptionedText("Pose Mode", poseMode.label, composer, 6);
                    CameraScreenKt.Separator(composer, 0);
                    // Each branch opens a keyed group with a0 and closes it with p(false), even
                    // when the branch is otherwise empty, so the composer records which branch
                    // ran. The same pairing wraps every conditional below.
                    if (secondary.length() > 0) {
                        composer.a0(1515115980);
                        i2.r3_2.b("Orientation Sensor", null, 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                        long color = i3.t_2.c;
                        i2.r3_2.b(secondary, null, i3.t_2.b(0.8f, color), o2.l_2.l(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        if (this.noGyroscope) {
                            composer.a0(1515353781);
                            i2.r3_2.b("This phone has no gyroscope: Android estimates its orientation with the accelerometer and the compass, less steady than a gyroscope (keep the phone away from magnets and the PC).", null, i3.t_2.b(0.55f, color), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                            composer.p(false);
                        } else {
                            composer.a0(1515779504);
                            composer.p(false);
                        }
                        CameraScreenKt.Separator(composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(1515827120);
                        composer.p(false);
                    }
                    ConfigRef.Companion.getClass();
                    ArrayList arrayList = new ArrayList();
                    // Only entries whose isSelectable() is true get a row, and they keep their
                    // ENTRIES order.
                    for (Object entry : ConfigRef.ENTRIES) {
                        if (((ConfigRef) entry).isSelectable()) {
                            arrayList.add(entry);
                        }
                    }
                    composer.a0(1157279121);
                    Iterator it = arrayList.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so this throw can be reached only
                        // after an int overflow.
                        if (index < 0) {
                            u8.a_2.Z();
                            throw null;
                        }
                        ConfigRef option = (ConfigRef) next;
                        CameraScreenKt.ArCoreModeOption(option, diagnostics.outputMode, mode, onToggle, composer, 0);
                        // A Separator is added unless index equals u8.a_2.D(arrayList). Each
                        // outcome opens a group with its own key, and both are closed by the
                        // p(false) after the branch.
                        if (index != u8.a_2.D(arrayList)) {
                            composer.a0(1700522967);
                            CameraScreenKt.Separator(composer, 0);
                        } else {
                            composer.a0(1176613076);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                    composer.p(false);
                    // This hint is shown for every pose mode, whatever usesArCore() returns.
                    i2.r3_2.b("ARCore follows movement best with a high-end phone and a good camera, in a well-lit room with a detailed view (furniture, objects), not a blank wall or a dark corner.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                    CameraScreenKt.Separator(composer, 0);
                    // The guard section appears only for modes whose usesArCore() is true, and
                    // Heading Correction inside it appears only for ARCORE_FULL.
                    if (poseMode.usesArCore()) {
                        composer.a0(1516692795);
                        CameraScreenKt.MetricsPanel("Smooth Movement", settings.translationRamp, false, this.onSmoothToggle, composer, 6, 4);
                        i2.r3_2.b("Eases the camera's movement between ARCore's updates. Off, the camera follows each update in small steps.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        CameraScreenKt.Separator(composer, 0);
                        if (poseMode == ConfigRef.ARCORE_FULL) {
                            composer.a0(1517140311);
                            CameraScreenKt.MetricsPanel("Heading Correction", settings.headingCorrection, false, this.onHeadingToggle, composer, 6, 4);
                            i2.r3_2.b("Keeps the view steady if ARCore suddenly loses its direction, so the view never turns around by itself. It does nothing while ARCore tracks well.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                            CameraScreenKt.Separator(composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(1517687120);
                            composer.p(false);
                        }
                        i2.r3_2.b("Stability Guards", null, 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
                        i2.r3_2.b("For phones whose ARCore drifts or jumps. If movement already follows you well, leave these off: each guard can add a little delay. Pointing the camera at the floor or the ceiling, or putting the phone down, always holds the position.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        CameraScreenKt.Separator(composer, 0);
                        CameraScreenKt.MetricsPanel("Position Guards", settings.position, false, this.onPositionToggle, composer, 6, 4);
                        i2.r3_2.b("Ignores ARCore movement while you only turn the phone or while ARCore settles, and keeps walking level. Try it if the camera slides when you turn on the spot.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        CameraScreenKt.Separator(composer, 0);
                        CameraScreenKt.MetricsPanel("Accelerometer Guard", settings.accelerometer, false, this.onAccelToggle, composer, 6, 4);
                        i2.r3_2.b("Holds the camera still while the phone does not move, so ARCore drift cannot move it. Try it if the camera creeps while you stand still. Movement starts a little later.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        CameraScreenKt.Separator(composer, 0);
                        // The shown value is startCatchUp && accelerometer, so with accelerometer
                        // false and startCatchUp stored true it shows false. The third argument,
                        // false for every other panel, is the accelerometer flag here, and the
                        // trailing 0 differs from the 4 the other panels pass.
                        CameraScreenKt.MetricsPanel("Catch Up Movement Start", settings.startCatchUp && settings.accelerometer, settings.accelerometer, this.onCatchUpToggle, composer, 6, 0);
                        i2.r3_2.b("Part of the Accelerometer Guard: the camera keeps the first steps it held back, instead of starting late.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 384, 48, 260090);
                        CameraScreenKt.Separator(composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(1520095696);
                        composer.p(false);
                    }
                    // An empty keyed group is opened and closed on every pass through this branch,
                    // whatever the pose mode.
                    composer.a0(1520433968);
                    composer.p(false);
                    i2.r3_2.b("Tracking starts on its own when a game connects.", null, i3.t_2.b(0.55f, i3.t_2.c), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 390, 48, 260090);
                } else {
                    composer.V();
                }
                return e8.n_2.a;
            }
        }
    }
}
