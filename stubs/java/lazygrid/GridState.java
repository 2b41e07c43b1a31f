package lazygrid;

/** Stand-in under an R8 name for a class of a Compose library class. */
public final class GridState {
}
