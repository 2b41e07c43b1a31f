package gridcontent;

import java.util.List;

/**
 * Stand-in under an invented name for LazyGridState's per-line prefetch callback (onItemPremeasured): the
 * request scope, the shared counter of the line's requests, the line's items, the line and the layout.
 */
public final class LinePrefetchContent {
    public final Object scope;
    public final Object remaining;
    public final List items;
    public final int line;
    public final Object layout;

    public LinePrefetchContent(Object scope, Object remaining, List items, int line, Object layout) {
        this.scope = scope;
        this.remaining = remaining;
        this.items = items;
        this.line = line;
        this.layout = layout;
    }
}
