package app.interaction;

/** Stand-in under an invented name for androidx.compose.foundation.interaction.PressInteraction.Cancel: press is the press it cancels. */
public final class ItemInfo {
    public final i1.k_2 press;

    public ItemInfo(i1.k_2 press) {
        this.press = press;
    }
}
