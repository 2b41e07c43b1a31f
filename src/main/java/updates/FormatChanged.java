/*
 * Carries a decoder output format and, when dispatched on the live-view state, returns a copy of
 * that state with the format's geometry written in. Only the size, coded size, crop, aspect,
 * rotation and display fields take values from the format. Every other copy argument is a zero or
 * null placeholder, and the trailing masks make copy keep the current state's value for it.
 */
package updates;

import app.liveview.LiveViewState2;
import app.preview.VideoOutputFormat;

/** State update (kind 13) that stores the decoder's new output format: visible and coded size, crop, aspect ratio, rotation and display size. */
public final class FormatChanged implements r8.c_2 {
    public final int kind;
    public final VideoOutputFormat format;

    /**
     * kind is stored as given; nothing in g reads it, so the same update applies whatever kind it
     * carries.
     */
    public FormatChanged(int kind, VideoOutputFormat format) {
        this.kind = kind;
        this.format = format;
    }

    @Override
    public final Object g(Object obj) {
        // The dispatcher must pass a LiveViewState2; any other object throws ClassCastException
        // here.
        LiveViewState2 state = (LiveViewState2) obj;
        s8.j_2.g(state, "$this$dispatch");
        // The crop, display and other getters are read once each from this one format, so all
        // copied fields come from the same decoder report.
        VideoOutputFormat f = this.format;
        // Mask bits 6 to 18 (width through displayHeight) are clear, so those fields come from the format.
        return LiveViewState2.copy(state, null, false, null, 0, f.getCropWidth(), f.getCropHeight(), f.codedWidth, f.codedHeight, f.cropLeft, f.cropTop, f.cropRight, f.cropBottom, f.sarWidth, f.sarHeight, f.rotationDegrees, f.getDisplayWidth(), f.getDisplayHeight(), 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null, 0, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, false, -524225, 127);
    }
}
