package app.ui.modifier;

import android.view.View;
import androidx.compose.ui.node.ModifierElement;
import androidx.compose.ui.node.ModifierState;

/** Stand-in under an invented name for a graphicsLayer(scaleX = a) element: a of -1 mirrors the view horizontally. */
public final class ScaleModifier extends ModifierElement implements Modifier {
    public final float a;

    public ScaleModifier(float scaleX) {
        this.a = scaleX;
    }

    @Override
    public void apply(View view, ModifierState state) {
        view.setScaleX(a);
    }
}
