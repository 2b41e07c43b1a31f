package app.ui.node;

/** Stand-in under an invented name for a ComposeUiNode node function (node -> Unit, a Function1) used with Updater.init. */
public interface NodeInit extends r8.c_2 {
}
