/*
 * Pairs a list of child items with a flag telling whether that list is complete.
 */
package app.flow;

import java.util.List;

public final class ChildResult {

    public final List items;
    public final boolean complete;


    public ChildResult(List list, boolean complete) {
        this.items = list;
        this.complete = complete;
    }
}
