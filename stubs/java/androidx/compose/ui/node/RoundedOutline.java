package androidx.compose.ui.node;

/**
 * Implemented by the renderer's shape stand-ins (RoundedCornerShape, CircleShape ...) so that background, border
 * and clip elements draw rounded corners: the corner radius in pixels (a very large value for a circle/pill).
 */
public interface RoundedOutline {
    float cornerRadiusPx(float density);
}
