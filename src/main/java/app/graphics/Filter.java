/*
 * Predicate that accepts or rejects candidates, with a shared built-in default filter.
 */
package app.graphics;

import config.Candidate;

import filters.BuiltinFilter;

public interface Filter {
    BuiltinFilter defaultFilter = new BuiltinFilter(12);

    boolean accepts(Candidate candidate);
}
