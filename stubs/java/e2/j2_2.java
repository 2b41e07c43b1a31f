package e2;

/** Stand-in under an R8 name for a text state of androidx.compose.foundation.text (read by its composables). */
public class j2_2 {
}
