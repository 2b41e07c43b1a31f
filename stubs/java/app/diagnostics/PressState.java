package app.diagnostics;

/** Stand-in under an invented name for the press state a tap detector consults: activePress is the press in progress, or null. */
public interface PressState {
    Object activePress();
}
