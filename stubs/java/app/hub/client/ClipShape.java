package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Shape (the shapes are app.ui.shape.CornerShape and the s1/shapes stand-ins). */
public interface ClipShape {
}
