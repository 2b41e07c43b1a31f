package w1;

/** Stand-in under an R8 name for a text-field state of androidx.compose.foundation.text (the object its composables read). */
public class g_2 {
}
