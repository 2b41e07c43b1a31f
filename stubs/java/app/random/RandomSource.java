package app.random;

/** Stand-in for a library class: a source of random numbers; random() gives the generator. */
public final class RandomSource {
    private final java.util.Random random = new java.util.Random();

    public java.util.Random random() {
        return random;
    }
}
