package app.compose.bridge;

/** Stand-in under an invented name for java.util.function.Consumer (accept) as the code names it. */
public interface Consumer extends java.util.function.Consumer<Object> {
}
