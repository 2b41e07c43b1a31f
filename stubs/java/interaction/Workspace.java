package interaction;

/** Stand-in under an invented name for androidx.compose.foundation.interaction.MutableInteractionSource (no members are called). */
public interface Workspace {
}
