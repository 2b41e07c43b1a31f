package app.hub.client;

/** Stand-in under an invented name for androidx.compose.ui.graphics.Shape as RectangleShape's type (ArCoreSource.defaultShape). */
public interface Session2 extends ClipShape {
}
