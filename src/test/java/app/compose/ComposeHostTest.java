package app.compose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.camera.ui2.MessageText;

import com.obridex.velvevex.android.preview.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The real Compose runtime drives a first-commit composable through the host into Android views. */
@RunWith(RobolectricTestRunner.class)
public final class ComposeHostTest {
    @Test
    public void messageTextRecomposesWhenTheStateItReadsChanges() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        l2.x0_2 message = l2.p_2.w("Pairing offered on the PC");
        // As MainActivity's setContent does: the content is a tracked composable lambda.
        view.setContent(new v2.e_2(1089212991, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            l2.f0_2 wrapped = (l2.f0_2) composer;
            // As AppScreens does: the text block is remembered as a composable lambda, then shown.
            v2.e_2 block = v2.j_2.d(412492629, new MessageText((String) message.getValue(), 1), wrapped);
            block.invoke(wrapped, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        assertEquals(List.of("Pairing offered on the PC"), texts(view));

        message.setValue("Paired with the PC");
        idle();
        assertEquals(List.of("Paired with the PC"), texts(view));
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
