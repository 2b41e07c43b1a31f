/*
 * Two-valued state, NONE or ACTIVE, with no fields or behavior.
 */
package app.hub2;

public enum ActivityState {
    NONE,
    ACTIVE;

    ActivityState() {
    }
}
