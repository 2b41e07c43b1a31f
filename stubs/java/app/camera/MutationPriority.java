package app.camera;

/** Stand-in under an invented name for androidx.compose.foundation.MutatePriority (only Default is used). */
public enum MutationPriority {
    /**
     * Compose also has UserInput and PreventUserInput.
     */
    Default
}
