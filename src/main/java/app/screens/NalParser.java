/*
 * Forwards the root render to AppRoot and filters mode commands by their number.
 */
package app.screens;

import velvevex.state.Game;

/**
 * Screens entry point: render is the app's root content (the sign-in gate, AppRootKt.AppRoot); for camera control
 * it holds the per-game filter of the type-5 mode commands.
 */
public final class NalParser {

    /**
     * Whether a mode command may go to the hub for the game. The mode bytes the app sends run from 1 to 25;
     * the code holds no per-game exclusions beyond those its callers apply themselves (stand-up bit, speeds).
     */
    public static boolean supportsCommand(int command, Game game) {
        // Inclusive bounds: 1 and 25 pass, 0 and 26 fail.
        return command >= 1 && command <= 25;
    }

    /** The app's root content for the activity's view models. */
    public static void render(app.session.TrackingViewModel trackingViewModel, app.auth.UpdateViewModel updateViewModel,
            l2.f0_2 composer, int changed) {
        // The composer and changed value pass through unchanged.
        AppRootKt.AppRoot(trackingViewModel, updateViewModel, composer, changed);
    }
}
