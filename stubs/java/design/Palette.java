package design;

import androidx.compose.material3.MaterialBlocks;
import androidx.compose.runtime.Composer;

/**
 * Stand-in under an invented name for androidx.compose.material3.ColorSchemeKt: SCHEME is LocalColorScheme (the
 * same real local as i2.a0_2.a, holding an i2.z_2), fromToken the colour of a ColorSchemeKeyTokens role (named by
 * its entry name, as tokens.ToggleTokens gives it) in the current scheme.
 */
public final class Palette {
    public static final runtime.LocalKey SCHEME = new runtime.LocalKey(MaterialBlocks.LocalColorScheme);

    private Palette() {
    }

    /** ColorScheme.fromToken(token) of the current scheme, as a packed colour. */
    public static long fromToken(Object token, Composer composer) {
        i2.z_2 scheme = (i2.z_2) composer.consume(MaterialBlocks.LocalColorScheme);
        return fromToken(scheme, String.valueOf(token));
    }

    /**
     * The role's colour in a scheme. The stand-in scheme keeps six colours, so each role maps to the nearest of them:
     * primary roles to primary, on-primary to onPrimary, "on" roles of containers and surfaces to onSurface, the
     * container and variant surfaces to surfaceVariant, outlines to outline, the rest of the surfaces to surface.
     */
    public static long fromToken(i2.z_2 scheme, String token) {
        // ColorScheme.fromToken itself gives each role its own colour, but here several roles
        // share one, so Secondary and Tertiary come out as the primary colour.
        switch (token) {
            case "Primary":
            case "InversePrimary":
            case "PrimaryContainer":
            case "Secondary":
            case "Tertiary":
                return scheme.a;
            case "OnPrimary":
            case "OnSecondary":
            case "OnTertiary":
                return scheme.b;
            case "Outline":
            case "OutlineVariant":
                return scheme.f;
            default:
                break;
        }
        if (token.startsWith("On")) {
            return scheme.d;
        }
        if (token.startsWith("SurfaceContainer") || token.endsWith("Variant") || token.endsWith("Container")) {
            return scheme.e;
        }
        return scheme.c;
    }
}
