package scroll;

/** Stand-in under an R8 name for a class of a Compose library class: scrollPosition is the boxed scroll value it holds. */
public final class ScrollHost {
    public Object scrollPosition;
}
