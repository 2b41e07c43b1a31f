package layout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in under an invented name for an R8-merged class of DisposableEffect bodies over two objects (kind selects,
 * the argument is the DisposableEffectScope): 21 tells the record player's action callback (a, given the
 * PlaybackController b and whether it is active) that the controller is active, and inactive on dispose; 22 pauses
 * the player (b) when the lifecycle owner (a) pauses, observing it until disposed. The bodies of other kinds were
 * not recovered.
 */
public final class ReferenceLambda implements r8.c_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public ReferenceLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public Object g(Object scope) {
        switch (kind) {
            case 21: {
                kotlin.jvm.functions.Function2 onAction = (kotlin.jvm.functions.Function2) a;
                onAction.invoke(b, Boolean.TRUE);
                return (DisposableEffectResult) () -> onAction.invoke(b, Boolean.FALSE);
            }
            case 22: {
                Lifecycle lifecycle = ((LifecycleOwner) a).getLifecycle();
                app.camera.ui2.PlaybackController controller = (app.camera.ui2.PlaybackController) b;
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_PAUSE && controller.isPlaying()) {
                        controller.togglePlayback();
                    }
                };
                lifecycle.addObserver(observer);
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            }
            default:
                throw new UnsupportedOperationException("layout.ReferenceLambda kind " + kind + ": body not recovered");
        }
    }
}
