package resources;

/** Stand-in for a library interface. */
public interface CloseableResource {
}
