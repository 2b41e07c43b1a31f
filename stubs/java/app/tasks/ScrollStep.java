package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in under an invented name for the frame block of the pager's animated scroll to a page (kind is the
 * merged-class index): each frame scrolls by the new value minus what was already scrolled (ref), and adds what the
 * scroll consumed to ref.
 */
public final class ScrollStep implements Function2<Float, Float, Unit> {
    public final int kind;
    public final Ref.FloatRef ref;
    public final app.paging.PageRange range;

    public ScrollStep(int kind, Ref.FloatRef ref, app.paging.PageRange range) {
        this.kind = kind;
        this.ref = ref;
        this.range = range;
    }

    @Override
    public Unit invoke(Float value, Float velocity) {
        ref.element += range.scrollBy(value - ref.element);
        return Unit.INSTANCE;
    }
}
