package app.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** What the tests of the app's screens read and tap: the shown views of an activity's content, in drawing order. */
public final class OnScreen {
    private OnScreen() {}

    public static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the main looper and the app's threads run until the text shows (5 s at the most). */
    public static void waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(activity).contains(text); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(text));
    }

    /**
     * Clicks the nearest view with a click listener at or above the last one showing the text: a screen the camera
     * screen opens comes after it, so a text shown by both (a button and the opened screen's title) is the screen's.
     */
    public static void tap(Activity activity, String text) {
        tap(activity, text, -1);
    }

    /** Clicks the nearest view with a click listener at or above the one showing the text (its index, -1 the last). */
    public static void tap(Activity activity, String text, int index) {
        List<TextView> showing = views(activity, TextView.class).stream().filter(t -> text.contentEquals(t.getText()))
                .collect(Collectors.toList());
        assertTrue("no view shows " + text + " in " + texts(activity), !showing.isEmpty());
        View view = showing.get(index < 0 ? showing.size() - 1 : index);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(activity, TextView.class)) {
            if (view.getText().length() > 0) {
                out.add(view.getText().toString().trim());
            }
        }
        return out;
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.findViewById(android.R.id.content), type);
    }

    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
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
