package layout;

/** Stand-in under an invented name for androidx.compose.foundation.layout.Arrangement: spacing is spacedBy(dp). */
public final class Dimens {
    private Dimens() {
    }

    public static SpacedArrangement spacing(float space) {
        return new SpacedArrangement(space);
    }
}
