package g1;

/** Stand-in under an invented name for androidx.compose.foundation.gestures.TapGestureDetectorKt (g1.j3_2): e detectTapGestures$default. */
public final class ChannelOps {
    private ChannelOps() {
    }

    public static Object e(v3.x_2 scope, Object onPress, kotlin.jvm.functions.Function1 onTap,
            kotlin.coroutines.Continuation continuation, int mask) {
        return j3_2.e(scope, onPress, onTap, continuation, mask);
    }
}
