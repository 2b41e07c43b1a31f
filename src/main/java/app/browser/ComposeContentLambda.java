/*
 * Builds the main activity's composable content in two stages. Kind 0 shows ComposeHost with
 * content built from a new instance of this class with kind 1. Kind 1 renders NalParser with the
 * activity's tracking and update view models. Both stages first ask the composer whether to run;
 * if it declines, they call V on it instead.
 */
package app.browser;

import app.screens.NalParser;
import app.theme.ComposeHost;

import com.obridex.velvevex.android.preview.MainActivity;

import l2.f0_2;

public final class ComposeContentLambda implements r8.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ComposeContentLambda(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        e8.n_2 unit = e8.n_2.a;
        f0_2 composer = (f0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int stability = MainActivity.stability;
                // The two inputs to S are bit 0 of intValue and whether its low two bits differ
                // from 2; for example, intValue 2 gives 0 and false, and intValue 3 gives 1 and
                // true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHost.show(v2.j_2.d(1089212991, new ComposeContentLambda(this.activity, 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                int stability = MainActivity.stability;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    NalParser.render(this.activity.getTrackingViewModel(), this.activity.getUpdateViewModel(), composer, 64);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
