package app.camera.ui2;

/**
 * Initial values of the record player's saveable states, by kind: 0 the playback position (an int state at 0),
 * 1 the playing flag (a state that starts true, so an opened record plays).
 */
public final class StateFactory implements r8.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            return new runtime.MutableIntState(0);
        }
        return runtime.Runtime.mutableStateOf(Boolean.TRUE);
    }
}
