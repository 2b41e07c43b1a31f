package compat.insets;

import android.view.WindowInsets;

/** Stand-in under an invented name for WindowInsetsCompat.TypeImpl30: toPlatformType maps the compat type mask to WindowInsets.Type. */
public final class InsetsTypeCompat {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 2;
    public static final int CAPTION_BAR = 4;
    public static final int IME = 8;
    public static final int SYSTEM_GESTURES = 16;
    public static final int MANDATORY_SYSTEM_GESTURES = 32;
    public static final int TAPPABLE_ELEMENT = 64;
    public static final int DISPLAY_CUTOUT = 128;
    public static final int SYSTEM_OVERLAYS = 256;

    private InsetsTypeCompat() {
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int i = STATUS_BARS; i <= SYSTEM_OVERLAYS; i <<= 1) {
            if ((typeMask & i) != 0) {
                switch (i) {
                    case STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                    case NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                    case CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                    case IME: result |= WindowInsets.Type.ime(); break;
                    case SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                    case MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                    case TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                    case DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                    case SYSTEM_OVERLAYS: result |= WindowInsets.Type.systemOverlays(); break;
                    default: break;
                }
            }
        }
        return result;
    }
}
