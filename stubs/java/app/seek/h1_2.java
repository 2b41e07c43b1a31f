package app.seek;

/**
 * Stand-in under a renamed-package R8 name for the default androidx.compose.foundation.lazy.layout.PrefetchScheduler
 * (a the instance). The view renderer composes every item of a lazy list at once, so nothing is scheduled ahead.
 */
public final class h1_2 implements o1.g_2 {
    public static final h1_2 a = new h1_2();

    private h1_2() {
    }
}
