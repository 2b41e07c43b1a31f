package e1;

/**
 * Stand-in under an R8 name for a modifier node of androidx.compose.foundation (range e1) run by a frame loop: j0 the
 * node stepped on each frame (an e1.t1_2, or null), o0 the channel whose signal wakes the loop (or null).
 */
public class g1_2 {
    public Object j0;
    public kotlinx.coroutines.channels.Channel o0;
}
