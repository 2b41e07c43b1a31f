package c2;

/** Stand-in under an R8 name for a class of androidx.compose.animation (range c2) whose work runs in a coroutine scope. */
public class i_2 {
}
