package text;

import android.view.View;
import android.view.ViewGroup;

/**
 * The app's lambdas of AppScreens, merged by R8 under one class: kind 16 is the AndroidView factory that shows the
 * camera view (a, taken out of a previous parent); kind 17 the semantics of the download ring (a, the progress
 * 0..1 or null) round the latest-record button: its content description says how far a download is, or, with none,
 * names what the button opens (Records).
 */
public final class SemanticsBlock implements functions.Callback {
    public final int kind;
    public final Object a;

    public SemanticsBlock(int kind, Object captured) {
        this.kind = kind;
        this.a = captured;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 16) {
            View view = (View) a;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        Float progress = (Float) a;
        String description = progress == null ? "Records"
                : "Downloading " + Math.round(Math.max(0.0f, Math.min(1.0f, progress)) * 100) + "%";
        j4.w_2 receiver = argument instanceof semantics.SemanticsPropertyReceiver
                ? ((semantics.SemanticsPropertyReceiver) argument).a : (j4.w_2) argument;
        j4.u_2.b(receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
