/*
 * Two presets ordered WIDE then PASSENGER, each with a label, title and value; ENTRIES is built
 * from values() once when the enum loads.
 */
package camera;

import l8.b_2;

/**
 * A camera frame preset (CameraFramePreset): label is the wheel and accessibility text, title the short button
 * text, value the preset id sent to the hub as mode 5 (the hub reports 1 by default).
 */
public enum CameraEvent {
    /**
     * The values 0.0 and 1.0 equal the ordinals 0 and 1.
     */
    WIDE("Wide", "WIDE", 0.0f),
    PASSENGER("Passenger", "PASSENGER", 1.0f);

    public static final b_2 ENTRIES = new b_2(values());
    public final String label;
    public final String title;
    public final float value;

    CameraEvent(String label, String title, float value) {
        this.label = label;
        this.title = title;
        this.value = value;
    }
}
