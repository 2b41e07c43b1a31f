package components;

/** Stand-in under an invented name for a closer handed out with a surface request (close releases it). */
public interface CloseHandle {
    void close();
}
