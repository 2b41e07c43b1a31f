package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.BoxScopeInstance: Box is the instance. */
public final class BoxScopes {
    public static final LayoutSupport Box = LayoutSupport.BOX_SCOPE;

    private BoxScopes() {
    }
}
