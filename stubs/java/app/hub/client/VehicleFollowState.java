package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Outline.Rounded: roundRect is the outline's RoundRect. */
public final class VehicleFollowState extends ArCoreSource {
    public final app.ui.geometry.Bounds roundRect;

    public VehicleFollowState(app.ui.geometry.Bounds roundRect) {
        this.roundRect = roundRect;
    }
}
