package app.ui.layout;

/** Stand-in under an R8 name for a class of a Compose library class. */
public final class LayerHolder {
}
