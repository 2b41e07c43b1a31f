package app.interaction;

/** Stand-in under an invented name for an interface of a Compose gesture parameter (the type of a composable's argument; the default value's class implements it). */
public interface Interaction {
}
