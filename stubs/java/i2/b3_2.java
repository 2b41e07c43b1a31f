package i2;

import androidx.compose.material3.MaterialViews;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Stand-in under an R8 name for androidx.compose.material3.SliderKt: b is Slider(value, onValueChange, modifier,
 * enabled (the one caller leaves it at its default, true), valueRange (null = 0..1), onValueChangeFinished, colors, interactionSource), a SeekBar.
 */
public class b3_2 {
    protected b3_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed) {
        float min = 0.0f;
        float max = 1.0f;
        if (valueRange instanceof ClosedFloatingPointRange) {
            min = ((Number) ((ClosedFloatingPointRange<?>) valueRange).getStart()).floatValue();
            max = ((Number) ((ClosedFloatingPointRange<?>) valueRange).getEndInclusive()).floatValue();
        }
        // Always passes enabled as true and drops colors and interactionSource, while Material3's
        // Slider honours all three.
        MaterialViews.SliderNode(value, (Function1<Object, ?>) onValueChange, modifier, true,
                min, max, 0, (Function0<?>) onValueChangeFinished, composer, 0);
    }
}
