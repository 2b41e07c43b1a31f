/*
 * Sets a description on the receiver from a playback controller, with kind choosing the text. Kind
 * 0 describes the next play or pause action, and any other kind describes the current playback
 * speed.
 */
package app.camera.ui2;

public final class PlaybackSemantics implements r8.c_2 {
    public final PlaybackController controller;
    public final int kind;

    public PlaybackSemantics(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiverObj) {
        int idx = kind;
        j4.w_2 receiver = (j4.w_2) receiverObj;
        switch (idx) {
            case 0: {
                s8.j_2.g(receiver, "$this$semantics");
                // The text names the action a tap would take, so a playing controller yields
                // "Pause Video".
                String desc = controller.isPlaying() ? "Pause Video" : "Play Video";
                j4.u_2.b(receiver, desc);
                break;
            }
            default: {
                s8.j_2.g(receiver, "$this$semantics");
                String desc = "Playback Speed " + GalleryScreens.formatSpeed(controller.speed.g());
                j4.u_2.b(receiver, desc);
                break;
            }
        }
        return e8.n_2.a;
    }
}
