package a2;

/**
 * Stand-in under an R8 name for the R8-merged no-argument lambda class over one state whose bodies the app keeps as
 * app.compose.bridge.StateAction (kind 18 sets the state to true): a hands on to that body.
 */
public final class i_2 implements r8.a_2 {
    public final app.compose.bridge.StateAction body;

    public i_2(l2.x0_2 state, int kind) {
        this.body = new app.compose.bridge.StateAction(state, kind);
    }

    @Override
    public Object a() {
        return body.invoke();
    }
}
