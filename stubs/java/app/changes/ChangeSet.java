package app.changes;

/** Stand-in under an invented name for the change list a node tracker applies (androidx.compose.runtime.changelist.ChangeList, a type here). */
public interface ChangeSet {
}
