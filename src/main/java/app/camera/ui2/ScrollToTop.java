/*
 * Jumps the sheet back to the top on click, but only when it is past the threshold.
 */
package app.camera.ui2;

/**
 * Header click of the settings sheet: when the sheet is scrolled further than threshold pixels it jumps back to
 * the top.
 */
public final class ScrollToTop implements functions.Action {
    public final foundation.ScrollPosition scroll;
    public final float threshold;

    public ScrollToTop(foundation.ScrollPosition scroll, float threshold) {
        this.scroll = scroll;
        this.threshold = threshold;
    }

    @Override
    public Object a() {
        // The test is strictly greater: with threshold 100, a sheet at 100 stays put and one at
        // 101 scrolls to 0.
        if (this.scroll.getValue() > this.threshold) {
            this.scroll.scrollTo(0);
        }
        return e8.n_2.a;
    }
}
