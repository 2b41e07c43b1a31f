package app.render.blur;

/** Stand-in under an invented name for dev.chrisbanes.haze.HazeState: the areas whose content a glass effect blurs. */
public final class HazeState {
    public final java.util.ArrayList<Object> areas = new java.util.ArrayList<>();
}
