package t;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/**
 * Stand-in under an R8 name for camera2's DisplayInfoManager: e is getPreviewSize, the real size of the largest
 * display in landscape, capped at 1920x1080 (a display under 320x240 counts as 640x480).
 */
public final class v0_2 {
    private static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    private static final Size ABNORMAL_DISPLAY_SIZE_THRESHOLD = new Size(320, 240);
    private static final Size FALLBACK_DISPLAY_SIZE = new Size(640, 480);
    public final DisplayManager a;
    private Size previewSize;

    public v0_2(Context context) {
        this.a = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public final Size e() {
        synchronized (this) {
            if (previewSize == null) {
                previewSize = calculate();
            }
            return previewSize;
        }
    }

    private Size calculate() {
        Point best = null;
        int bestArea = -1;
        // Every display is compared here, including displays that are off, and having no display
        // at all gives the 640x480 fallback; the real manager prefers displays that are on and
        // throws when it finds none.
        Display[] displays = a == null ? new Display[0] : a.getDisplays();
        for (Display display : displays) {
            Point point = new Point();
            display.getRealSize(point);
            int area = point.x * point.y;
            if (area > bestArea) {
                bestArea = area;
                best = point;
            }
        }
        Size size;
        if (best == null || (long) best.x * best.y < (long) ABNORMAL_DISPLAY_SIZE_THRESHOLD.getWidth() * ABNORMAL_DISPLAY_SIZE_THRESHOLD.getHeight()) {
            size = FALLBACK_DISPLAY_SIZE;
        } else {
            size = new Size(Math.max(best.x, best.y), Math.min(best.x, best.y));
        }
        if ((long) size.getWidth() * size.getHeight() > (long) MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            size = MAX_PREVIEW_SIZE;
        }
        return size;
    }
}
