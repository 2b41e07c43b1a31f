package app.hub.client;

/** Stand-in under the renamed-package R8 name of androidx.compose.ui.graphics.Color (as i3.t_2, whose statics it shares). */
public final class t_2 extends i3.t_2 {
    public t_2(long value) {
        super(value);
    }
}
