package q1;

/**
 * Stand-in under an R8 name for the bring-into-view requester node of androidx.compose.foundation.relocation: e0 the
 * scrollable viewport (app.input.ViewportNode); R0 the bounds of the child to bring into view, or null.
 */
public class h_2 {
    public app.input.ViewportNode e0;

    /** The child's bounds from the provider (null when it has none). */
    public static h3.c_2 R0(h_2 requester, b4.m1_2 coordinates, b4.j0_2 boundsProvider) {
        return (h3.c_2) boundsProvider.a();
    }
}
