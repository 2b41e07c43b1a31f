package app.ui.kit;

/** Stand-in for androidx.compose.foundation.layout.Arrangement under another name: spacedBy(dp) (k1.h_2.g). */
public final class Spacing {
    private Spacing() {
    }

    public static k1.f_2 spacedBy(float space) {
        return k1.h_2.g(space);
    }
}
