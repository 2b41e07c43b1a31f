/*
 * Finds character-cluster boundaries with a character BreakIterator over a String snapshot taken
 * at construction, so later edits to the CharSequence go unseen. following and preceding pass
 * straight through, returning BreakIterator.DONE when no boundary exists.
 */
package app.text.boundary;

import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends MathUtil {
    public final BreakIterator iterator;

    public BreakIteratorSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
