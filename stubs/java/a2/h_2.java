package a2;

/**
 * Stand-in under an R8 name for the R8-merged one-argument lambda class over one state whose bodies the app keeps as
 * app.compose.bridge.StateSetterFunction (the kinds match: 4 set, 14 a picker option's name, 16 the set of the
 * record's id, 17 the record, 22/23 the text cut to 64/400 chars ...): g hands on to that body.
 */
public final class h_2 implements r8.c_2 {
    public final app.compose.bridge.StateSetterFunction body;

    public h_2(l2.x0_2 state, int kind) {
        this.body = new app.compose.bridge.StateSetterFunction(state, kind);
    }

    @Override
    public Object g(Object param) {
        return body.invoke(param);
    }
}
