/*
 * Two kinds of record transfer: save or share.
 */
package app.records;

public enum TransferKind {
    SAVE, SHARE
}
