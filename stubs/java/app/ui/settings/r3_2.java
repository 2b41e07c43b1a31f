package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.Text (TextKt): the same class as i2.r3_2 (its statics). */
public final class r3_2 extends i2.r3_2 {
    private r3_2() {
    }
}
