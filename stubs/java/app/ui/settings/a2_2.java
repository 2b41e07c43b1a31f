package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.ButtonKt: the same class as i2.a2_2 (its statics). */
public final class a2_2 extends i2.a2_2 {
    private a2_2() {
    }
}
