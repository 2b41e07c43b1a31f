package sequences;

import java.util.Iterator;

/** Stand-in under an invented name for kotlin.sequences.SequencesKt.iterator(block): the iterator the block yields. */
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    /** The chunks (lists) of a windowedIterator block, as kotlin.sequences.SequencesKt.chunked makes them. */
    public static Iterator buildIterator(iterators.SequenceCoroutine block) {
        return kotlin.sequences.SequencesKt.chunked(kotlin.sequences.SequencesKt.asSequence(block.source), block.size).iterator();
    }
}
