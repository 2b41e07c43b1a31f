/*
 * Renders the stored string through i2.r3_2.b, with the style picked by kind. Kind 0 adds a
 * modifier plus the values named fontSize, fontWeight and textAlign. Kinds 1 and 2 pass only the
 * text. Any other kind embeds the string in a fixed pairing warning. Every kind applies the same
 * composer.S gate first.
 */
package app.camera.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import f8.CollectionsKt;
import java.util.Locale;
import l2.ComposerImpl;
import r8.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageText implements Function2 {
    public final int kind;
    public final String text;

    public MessageText(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Bit 0 of the Int, and whether its low two bits differ from 2, go to composer.S.
                // A false result calls skipToGroupEnd instead of drawing.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = k1.b_2.s(b3.o_2.a, 14, 9);
                    long fontSize = o2.l_2.l(13);
                    q4.k_2 fontWeight = q4.k_2.T;
                    x4.k_2 textAlign = new x4.k_2(3);
                    i2.r3_2.b(this.text, modifier, 0L, fontSize, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261036);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    i2.r3_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    i2.r3_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Locale.ROOT keeps the uppercasing independent of the device language; for
                    // example, a lowercase i always becomes I.
                    Locale locale = Locale.ROOT;
                    String upperCase = this.text.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The uppercased text goes through a9.h_2.P, then CollectionsKt.s0 with the
                    // arguments " " and 62. a0.t_2.l then places the result between the two fixed
                    // sentence parts.
                    i2.r3_2.b(a0.t_2.l("This phone stops connecting to VelveVex Hub ", CollectionsKt.s0(a9.h_2.P(upperCase), " ", null, null, null, 62), " until you pair it again from that PC."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
