package p1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name for androidx.compose.foundation.pager.DefaultPagerState(currentPage,
 * currentPageOffsetFraction, updatedPageCount): G holds the page count provider; save/restore are the bodies of its
 * Saver (DefaultPagerState.Saver: a list of current page, offset fraction and page count).
 */
public final class c_2 extends c0_2 {
    public final l2.h1_2 G;

    /** DefaultPagerState.Saver, whose bodies are save and restore below (the saveable stand-in keeps the state itself). */
    public static final r4.h_2 H = new r4.h_2() {
    };

    public c_2(int currentPage, float currentPageOffsetFraction, r8.a_2 updatedPageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.G = new l2.h1_2(updatedPageCount, null);
    }

    @Override
    public int getPageCount() {
        Object provider = G.getValue();
        return provider == null ? 0 : ((Number) ((r8.a_2) provider).a()).intValue();
    }

    /** Saver.save: [currentPage, currentPageOffsetFraction, pageCount]. */
    public static List<Object> save(c_2 state) {
        List<Object> saved = new ArrayList<>(3);
        saved.add(state.o());
        saved.add(state.getCurrentPageOffsetFraction());
        saved.add(state.getPageCount());
        return saved;
    }

    /** Saver.restore: a state at the saved page whose count provider answers the saved count. */
    public static c_2 restore(List<?> saved) {
        int count = ((Number) saved.get(2)).intValue();
        return new c_2(((Number) saved.get(0)).intValue(), ((Number) saved.get(1)).floatValue(),
                new b_2(0, Integer.valueOf(count)));
    }
}
