package i3;

/** Stand-in under an R8 name for androidx.compose.ui.graphics.AndroidPath: a is the android Path; f moveTo, e lineTo, c close. */
public class i_2 {
    public final android.graphics.Path a;

    public i_2() {
        this(new android.graphics.Path());
    }

    public i_2(android.graphics.Path path) {
        this.a = path;
    }

    /** moveTo. */
    public void f(float x, float y) {
        a.moveTo(x, y);
    }

    /** lineTo. */
    public void e(float x, float y) {
        a.lineTo(x, y);
    }

    /** close. */
    public void c() {
        a.close();
    }
}
