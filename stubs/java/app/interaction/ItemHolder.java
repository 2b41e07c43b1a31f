package app.interaction;

/** Stand-in under an invented name for an ending interaction (e.g. HoverInteraction.Exit, FocusInteraction.Unfocus): a is the one it ends. */
public final class ItemHolder {
    public final Object a;

    public ItemHolder(Object start) {
        this.a = start;
    }
}
