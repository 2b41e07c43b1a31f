package app.interaction;

/** Stand-in under an invented name for androidx.compose.foundation.interaction.PressInteraction.Press (as i1.k_2): a the position. */
public class ItemPress extends i1.k_2 {
    public ItemPress(long position) {
        super(position);
    }
}
