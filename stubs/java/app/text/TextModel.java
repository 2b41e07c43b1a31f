package app.text;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in under an invented name for androidx.compose.foundation.text.selection.SelectionRegistrar: runs the
 * registered selectables, selections() the selection of each by key; runsIn(layout) the selectables in order.
 */
public final class TextModel {
    public final ArrayList<TextRun> runs = new ArrayList<>();
    public final Map<Long, TextSelection> selections = new LinkedHashMap<>();

    public ArrayList runsIn(Object containerLayout) {
        return new ArrayList<>(runs);
    }

    public Map selections() {
        return selections;
    }
}
