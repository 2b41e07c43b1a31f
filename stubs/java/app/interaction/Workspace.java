package app.interaction;

/**
 * Stand-in under an invented name for androidx.compose.foundation.interaction.MutableInteractionSource (as i1.i_2,
 * whose list a holds the interactions emitted so far): tryEmit adds one.
 */
public class Workspace extends i1.i_2 {
    /** tryEmit(interaction): always accepted. */
    public boolean tryEmit(Object interaction) {
        a.add(interaction);
        return true;
    }
}
