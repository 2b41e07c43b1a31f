package app.graphics;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Brush of one colour (a SolidColor, i3.o0_2): a the packed colour. */
public class HubTarget extends i3.o0_2 {
    public HubTarget(long color) {
        super(color);
    }
}
