package app.camera.ui2;

import velvevex.state.Game;
import velvevex.state.VelveVexUiState;

/** The middle slot of the camera screen's top bar: the name of the game running on the PC, once the hub reports one. */
public final class TopBarTitle implements r8.e_2 {
    public final VelveVexUiState state;

    public TopBarTitle(VelveVexUiState state) {
        this.state = state;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        l2.f0_2 composer = (l2.f0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Game game = this.state.game;
            if (game == null) {
                composer.a0(-338116982);
            } else {
                composer.a0(-338116981);
                i2.r3_2.b(game.label, null, i3.t_2.c, o2.l_2.l(15), q4.k_2.T, null, 0L, null, 0L, 0, false, 1, 0, null,
                        null, composer, 1597440, 0, 260078);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
