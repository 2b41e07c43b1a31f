package z2;

/** Stand-in under an R8 name for the text toolbar manager of androidx.compose.foundation.text: h its handler (g), a hide. */
public class r_2 {
    public a0.a0_2 h;
    public r8.a_2 onHide;

    public void a() {
        if (onHide != null) {
            onHide.a();
        }
    }
}
