/*
 * Helpers for Robolectric screen tests. views walks the visible view tree depth first from the
 * activity's content, and texts, showing, tap and waitFor build on it to read and click by text or
 * content description. idle advances the main looper's clock in steps, so delayed posts and
 * animations run. tap, drag and dispose all end with idle, so callers see the settled screen.
 */
package app.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** What the tests of the app's screens read and tap: the shown views of an activity's content, in drawing order. */
public final class OnScreen {
    private OnScreen() {}

    public static void idle() {
        // Ten steps of 50 ms move the looper 500 ms of simulated time, running what falls due in
        // each step rather than in one jump.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the main looper and the app's threads run until a view shows the text or is described by it (5 s at the most). */
    public static void waitFor(Activity activity, String text) throws InterruptedException {
        // Up to 100 rounds of a 50 ms real sleep plus idle, about 5 s of wall time, stopping as
        // soon as a match shows.
        for (int i = 0; i < 100 && showing(activity, text).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(text + " in " + texts(activity), !showing(activity, text).isEmpty());
    }

    /**
     * Clicks the nearest view with a click listener at or above the last one showing the text: a screen the camera
     * screen opens comes after it, so a text shown by both (a button and the opened screen's title) is the screen's.
     */
    public static void tap(Activity activity, String text) {
        tap(activity, text, -1);
    }

    /**
     * Clicks the nearest view with a click listener at or above the one showing the text, or described by it (an icon),
     * (its index, -1 the last).
     */
    public static void tap(Activity activity, String text, int index) {
        List<View> showing = showing(activity, text);
        assertTrue("no view shows " + text + " in " + texts(activity), !showing.isEmpty());
        // With index -1 the last match is used; with two views showing the text, index 0 picks the
        // first.
        View view = showing.get(index < 0 ? showing.size() - 1 : index);
        // Text views seldom carry their own listener, so the walk climbs to the nearest clickable
        // ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick returns true only when a click listener ran.
        assertTrue(view.performClick());
        idle();
    }

    /** The views that show the text or are described by it, in drawing order. */
    public static List<View> showing(Activity activity, String text) {
        // Matches must be exact: either the content description or a TextView's text, with no
        // trimming here, unlike texts.
        return views(activity, View.class).stream().filter(v -> text.contentEquals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && text.contentEquals(((TextView) v).getText())).collect(Collectors.toList());
    }

    /** Drags a finger from (x1, y1) to (x2, y2) of the activity's window (pixels), in ten moves, then lifts it. */
    public static void drag(Activity activity, float x1, float y1, float x2, float y2) {
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // Every event of the gesture shares the same down time, with meta state 0.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        idle();
        for (int i = 1; i <= 10; i++) {
            // Each move covers a tenth of the way; dragging x from 100 to 200 goes through 110,
            // 120, up to 200.
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
            idle();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        idle();
    }

    /** The centre of the view in the activity's window (pixels): x, y. */
    public static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a view at (40, 100) that is 200 by 50 pixels, the centre is (140, 125).
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * Disposes the activity's screens, which ends their effects (the live view's frame callback, which a later test's
     * looper would otherwise run on every frame, and the QR scanner's camera binding among them).
     */
    public static void dispose(Activity activity) {
        // Only visible ComposeViews are found, because views skips hidden subtrees.
        for (ComposeView view : views(activity, ComposeView.class)) {
            view.disposeComposition();
        }
        idle();
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(activity, TextView.class)) {
            // Empty texts are skipped and the rest are trimmed, so callers compare against labels
            // without surrounding spaces.
            if (view.getText().length() > 0) {
                out.add(view.getText().toString().trim());
            }
        }
        return out;
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        // Starts at the content root, so views of the window decor outside the content are never
        // searched.
        return views(activity.findViewById(android.R.id.content), type);
    }

    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree. A parent is listed before its
        // children, in child order, which gives drawing order.
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                out.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return out;
    }
}
