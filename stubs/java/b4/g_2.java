package b4;

/** Stand-in under an R8 name for androidx.compose.ui.node.ComposeUiNode: a is its Companion (members in b4.f_2). */
public interface g_2 {
    f_2 a = new f_2();
}
