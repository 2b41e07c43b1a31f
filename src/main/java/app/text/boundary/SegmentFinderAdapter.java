package app.text.boundary;

import android.text.SegmentFinder;

/**
 * Wraps a BoundaryFinder as a platform SegmentFinder. Every query and its result passes through
 * unchanged, with no clamping or validation here.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundaryFinder boundaries;

    public SegmentFinderAdapter(BoundaryFinder boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public final int nextEndBoundary(int i) {
        return this.boundaries.nextEndBoundary(i);
    }

    @Override
    public final int nextStartBoundary(int i) {
        return this.boundaries.nextStartBoundary(i);
    }

    @Override
    public final int previousEndBoundary(int i) {
        return this.boundaries.previousEndBoundary(i);
    }

    @Override
    public final int previousStartBoundary(int i) {
        return this.boundaries.previousStartBoundary(i);
    }
}
