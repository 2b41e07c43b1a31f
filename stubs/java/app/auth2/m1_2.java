package app.auth2;

/**
 * Stand-in under a renamed-package R8 name for androidx.compose.ui.node.NodeCoordinator as LayoutCoordinates: c is
 * localToRoot (packed Offset); b4.m1_2 is the node package's name of it.
 */
public interface m1_2 extends b4.m1_2 {
    long c(long relativeToLocal);
}
