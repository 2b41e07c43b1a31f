package app.camera.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.obridex.velvevex.android.preview.MainActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A first-commit labelled link renders as an Android view whose click reaches the composable's callback. */
@RunWith(RobolectricTestRunner.class)
public final class ClickableLinkTest {
    @Test
    public void theLinkShowsItsLabelAndItsClickReachesTheCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        AtomicInteger clicks = new AtomicInteger();
        r8.a_2 callback = () -> {
            clicks.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        };
        // As OverlayContent calls it.
        view.setContent(new v2.e_2(1, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            UpdateScreenKt.ClickableLink("Allow", callback, (l2.f0_2) composer, 6);
            return kotlin.Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        TextView link = find(view, "Allow");
        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.get());
    }

    private static TextView find(View root, String text) {
        TextView found = search(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    private static TextView search(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = search(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
