package app.flow;

/**
 * Stand-in under an invented name for the runtime's location of a value in the slot table (attachComposeStackTrace):
 * the group and, for a slot value, its slot index (null for the group's node).
 */
public final class MotionPhase {
    public final int group;
    public final Integer slot;

    public MotionPhase(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
