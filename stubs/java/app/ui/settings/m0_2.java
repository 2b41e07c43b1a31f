package app.ui.settings;

/** Stand-in under the renamed-package R8 name of androidx.compose.material3.IconKt: the same class as i2.m0_2 (its statics). */
public final class m0_2 extends i2.m0_2 {
    private m0_2() {
    }
}
