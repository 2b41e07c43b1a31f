package iterators;

import java.util.Iterator;

/**
 * Stand-in under an invented name for the suspend block of kotlin.collections' windowedIterator as chunked(size)
 * uses it (step = size, partial windows kept): the source iterator and the chunk size (3, the size the app's only
 * caller chunks by). sequences.SequenceBuilder.buildIterator runs it.
 */
public final class SequenceCoroutine {
    /** The iterator whose elements are chunked. */
    public final Iterator source;

    /** Elements per chunk. */
    public final int size;

    public SequenceCoroutine(Iterator source, kotlin.coroutines.Continuation completion) {
        this.source = source;
        // The chunk size is always 3 and the continuation is ignored in this stub, unlike the
        // library's chunked block, which takes its size from the caller.
        this.size = 3;
    }
}
