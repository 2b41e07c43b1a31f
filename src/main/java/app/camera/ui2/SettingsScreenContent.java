/*
 * Composable content that passes the flag's Boolean value, an enter spec, an exit spec and a
 * RecordsListScreen to b1.VisibilityAnimator.b. The RecordsListScreen is built from the other
 * sixteen fields. The enter spec combines a slide built from a 260 tween with TransitionFactory.a
 * over a 200 tween. The exit spec combines a slide built from a 220 tween with TransitionFactory.b
 * over a 180 tween. The two slide functions are OverlayRenderer objects that come from the
 * composer.
 */
package app.camera.ui2;

import java.util.ArrayList;

public final class SettingsScreenContent implements r8.Function2 {
    public final l2.StatusHolder flag;
    public final r8.Clock2 onClick;
    public final ArrayList items;
    public final ExportScope exportScope;
    public final RecordFilter handler;
    public final app.records.GalleryRecords records;
    public final l2.StatusHolder state1;
    public final l2.StatusHolder state2;
    public final l2.StatusHolder state3;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final r8.Clock2 action;
    public final l2.StatusHolder state4;
    public final l2.StatusHolder state5;
    public final l2.StatusHolder state6;
    public final l2.StatusHolder state7;
    public final l2.StatusHolder state8;
    public final l2.StatusHolder state9;

    public SettingsScreenContent(l2.StatusHolder flag2, r8.Clock2 onClick2, ArrayList items2, ExportScope exportScope2, RecordFilter handler2, app.records.GalleryRecords records2, l2.StatusHolder state12, l2.StatusHolder state22, l2.StatusHolder state32, kotlinx.coroutines.CoroutineScope scope2, r8.Clock2 action2, l2.StatusHolder state42, l2.StatusHolder state52, l2.StatusHolder state62, l2.StatusHolder state72, l2.StatusHolder state82, l2.StatusHolder state92) {
        this.flag = flag2;
        this.onClick = onClick2;
        this.items = items2;
        this.exportScope = exportScope2;
        this.handler = handler2;
        this.records = records2;
        this.state1 = state12;
        this.state2 = state22;
        this.state3 = state32;
        this.scope = scope2;
        this.action = action2;
        this.state4 = state42;
        this.state5 = state52;
        this.state6 = state62;
        this.state7 = state72;
        this.state8 = state82;
        this.state9 = state92;
    }

    @Override
    public Object f(Object p0, Object p1) {
        l2.Composer composer = (l2.Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // Both arguments come from p1's low bits: p1 = 3 gives 1 and true, and p1 = 2 gives 0 and
        // false. When S returns false, only composer.V() runs and none of the content below is
        // built.
        if (composer.S(1 & intValue, (intValue & 3) != 2)) {
            boolean z = ((Boolean) this.flag.getValue()).booleanValue();
            app.camera.TweenSpec s1_f = app.camera.ScrollAnimator.s(260, null, 6);
            Object obj = composer.P();
            Object composer2 = l2.ComposerConstants.a;
            // OverlayRenderer(20) is built only when composer.P() returns l2.ComposerConstants.a,
            // and it is then handed to composer.k0. Otherwise the object P returned is used as the
            // slide-in function.
            if (obj == composer2) {
                obj = new app.camera.ui.OverlayRenderer(20);
                composer.k0(obj);
            }
            r8.Continuation slideIn = (r8.Continuation) obj;
            app.camera.AnimationConverter vVar = b1.TransitionFactory.a;
            b1.OffsetLambda transition = new b1.OffsetLambda(slideIn, 0);
            // Enter slide uses the 260 tween with slideIn, combined through EnterSpec.a with
            // TransitionFactory.a using a 200 tween.
            b1.EnterSpec eVar = new b1.EnterSpec(new b1.TransitionData(null, new b1.SlideSpec(transition, s1_f), null, null, 125)).a(b1.TransitionFactory.a(app.camera.ScrollAnimator.s(200, null, 6), 2));
            app.camera.TweenSpec s1_s = app.camera.ScrollAnimator.s(220, null, 6);
            Object obj2 = composer.P();
            if (obj2 == composer2) {
                // Same pattern as above, with OverlayRenderer(21) as the slide-out function.
                obj2 = new app.camera.ui.OverlayRenderer(21);
                composer.k0(obj2);
            }
            r8.Continuation slideOut = (r8.Continuation) obj2;
            b1.OffsetLambda transition2 = new b1.OffsetLambda(slideOut, 2);
            // Exit mirrors the enter spec with a 220 tween slide and TransitionFactory.b over a
            // 180 tween. The list content is wrapped by v2.ComposableLambdas.d with a fixed
            // integer and receives every field except flag.
            b1.VisibilityAnimator.b(z, null, eVar, new b1.ExitSpec(new b1.TransitionData(null, new b1.SlideSpec(transition2, s1_s), null, null, 125)).a(b1.TransitionFactory.b(app.camera.ScrollAnimator.s(180, null, 6), 2)), null, v2.ComposableLambdas.d(-2146289625, new RecordsListScreen(this.onClick, this.items, this.exportScope, this.handler, this.records, this.state1, this.state2, this.state3, this.scope, this.action, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9), composer), composer, 200064, 18);
        } else {
            composer.V();
        }
        return e8.UnitValue.a;
    }
}
