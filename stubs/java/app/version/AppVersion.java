package app.version;

/**
 * Stand-in under an invented name for the type of ComposeUiNode.Constructor (the layout node factory, a Function0):
 * a hands on to node.NodeFactory.
 */
public final class AppVersion implements node.ComposeNodeFactory {
    public static final AppVersion INSTANCE = new AppVersion();

    private AppVersion() {
    }

    @Override
    public Object a() {
        return node.NodeFactory.INSTANCE.a();
    }
}
