/*
 * Four boundary queries from a text offset, for segment starts and ends in both directions.
 */
package app.text.boundary;

public interface BoundaryFinder {
    int previousStartBoundary(int i);

    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);
}
