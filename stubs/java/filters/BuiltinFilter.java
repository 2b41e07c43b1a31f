package filters;

import app.graphics.Filter;

import config.Candidate;

/**
 * Stand-in under an invented name for the R8-merged built-in filters of app.graphics.Filter (kind is the merged
 * number; 12 is Filter.defaultFilter): the default filter places no limit, so it accepts every candidate.
 */
public final class BuiltinFilter implements Filter {
    public final int kind;

    public BuiltinFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(Candidate candidate) {
        return true;
    }
}
