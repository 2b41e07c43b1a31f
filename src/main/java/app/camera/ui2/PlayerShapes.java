package app.camera.ui2;

/**
 * Shapes of the record player: BUTTON_SHAPE the round play button (every corner 50%, a circle).
 */
public final class PlayerShapes {
    public static final s1.d_2 BUTTON_SHAPE = new s1.d_2(new s1.c_2(50), new s1.c_2(50), new s1.c_2(50), new s1.c_2(50));

    private PlayerShapes() {
    }
}
