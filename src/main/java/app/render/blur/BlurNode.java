/*
 * Keeps a blur node's graphics layer in Compose snapshot state, so code reading layer() during
 * composition or drawing is told when the layer is replaced; the holder starts at null.
 */
package app.render.blur;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A blur node as the lifecycle collector sees it: layerHolder keeps the graphics layer the node draws its blurred
 * content into (layerState, null until one is made), which is released when the lifecycle drops to CREATED.
 */
public class BlurNode {
    public final LayerHolder layerHolder = new LayerHolder();

    /** The node's graphics layer: layer() is the current one, or null. */
    public static final class LayerHolder {
        /**
         * Structural equality: storing a value equal to the current one records no change.
         */
        public final MutableState layerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        public Object layer() {
            return layerState.getValue();
        }
    }
}
