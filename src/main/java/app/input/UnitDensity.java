/*
 * Implements y4.c_2 by returning the constant 1.0 from both b and m.
 */
package app.input;

public final class UnitDensity implements y4.c_2 {
    @Override
    public final float b() {
        return 1.0F;
    }

    @Override
    public final float m() {
        return 1.0F;
    }
}
