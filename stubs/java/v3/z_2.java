package v3;

/** Stand-in under an R8 name for a pointer-input state holder of androidx.compose.ui.input.pointer: c its value. */
public class z_2 {
    public Object c;
}
