package app.hub.client;

import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * Stand-in under an invented name for androidx.compose.ui.graphics.Paint (AndroidPaint) over the android.graphics.Paint
 * paint: style (0 Fill, 1 Stroke), cap (0 Butt, 1 Round, 2 Square), width, alpha (0..1), blend mode (kept as the
 * value), filter quality (0 None draws without bitmap filtering), colour filter (an android ColorFilter or null).
 */
public class StrokeStyle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object colorFilter;
    public int cap;
    public int blend = 3;

    public StrokeStyle() {
    }

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColorFilter(Object filter) {
        this.colorFilter = filter;
        paint.setColorFilter(filter instanceof ColorFilter ? (ColorFilter) filter : null);
    }

    public void setCap(int value) {
        this.cap = value;
        paint.setStrokeCap(value == 1 ? Paint.Cap.ROUND : value == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public float getAlpha() {
        return paint.getAlpha() / 255.0f;
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
    }

    public int getBlend() {
        return blend;
    }

    public void setBlend(int mode) {
        // Only recorded: the android Paint never gets this mode, whereas Compose's AndroidPaint
        // applies it to its Paint, so drawing here always uses the Paint's default blending.
        this.blend = mode;
    }

    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }

    /** The colour as a packed Compose Color. */
    public void setColor(long color) {
        paint.setColor(androidx.compose.ui.node.ModifierState.argbOf(color));
    }
}
