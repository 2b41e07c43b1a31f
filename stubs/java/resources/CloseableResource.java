package resources;

/** Stand-in for a library interface: a resource that its user closes once (java.lang.AutoCloseable without the checked exception). */
public interface CloseableResource extends AutoCloseable {
    @Override
    void close();
}
