/*
 * A slider move handler: it maps a pointer x along the track to a clamped 0..1 fraction and
 * reports it to first. second is the track-width state, read again on every move so a resized
 * track is followed.
 */
package material;

/**
 * A one-argument lambda of AppScreens. Built from (thumb radius, onChange, track width) it is the slider's move
 * handler of AppScreens.ValueSlider: a pointer x position along the track becomes the value 0..1 (the thumb centre
 * travels from one radius to the width less one radius) handed to onChange. Built with kind 4 it is the download
 * ring's draw block of AppScreens.LatestRecordButton, whose body did not survive decompilation; it throws.
 */
public final class DrawBlock implements functions.Callback {
    public final float radius;
    public final Object first;
    public final Object second;
    public final int kind;

    public DrawBlock(float radius, Object first, Object second, int kind) {
        this.radius = radius;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public DrawBlock(float thumbRadius, functions.Callback onChange, runtime.FloatState trackWidth) {
        this(thumbRadius, onChange, trackWidth, 0);
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 0) {
            throw new UnsupportedOperationException("DrawBlock kind " + kind + ": draw body not recovered");
        }
        float x = ((Number) argument).floatValue();
        float travel = ((runtime.FloatState) second).current() - 2 * radius;
        // Example: radius 10 and width 200 give travel 180; x 100 maps to 0.5, and x 5 gives a
        // negative value clamped to 0. A track no wider than the thumb always gives 0.
        float fraction = travel > 0.0F ? (x - radius) / travel : 0.0F;
        ((functions.Callback) first).invoke(Math.max(0.0F, Math.min(1.0F, fraction)));
        return kotlin.Unit.INSTANCE;
    }
}
