package app.render.blur;

/** Stand-in under an invented name for dev.chrisbanes.haze's hazeSource element: marks content as a blur source for the state. */
public final class HazeSourceModifier {
    public final HazeState state;

    public HazeSourceModifier(HazeState state) {
        this.state = state;
    }
}
