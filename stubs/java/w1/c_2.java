package w1;

/** Stand-in under an R8 name for a text layout result holder of androidx.compose.foundation.text. */
public class c_2 {
}
