/*
 * Three possible results of a confirmation check: confirmed, uncertain or rejected.
 */
package app.tracking;

public enum ConfirmationState {
    CONFIRMED,
    UNCERTAIN,
    REJECTED
}
