package y1;

/**
 * Stand-in under an R8 name for the ComposableSingletons holder of androidx.compose.foundation's default text
 * context menu: a is the default menu builder (session, data provider, anchor coordinates), which opens the menu of
 * the session's data. The view renderer shows the platform's own text menu on its EditText (as y1.j_2.a does), so
 * the builder emits nothing.
 */
public final class h_2 {
    public static final v2.e_2 a = new v2.e_2(-1105395463, false,
            (kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) (session, dataProvider,
                    anchorCoordinates, composer, changed) -> kotlin.Unit.INSTANCE);

    private h_2() {
    }
}
