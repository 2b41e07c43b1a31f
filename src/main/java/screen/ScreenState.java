package screen;

/**
 * The root screen's navigation state, handed by the activity to ByteReader.AuthScreen and on to its content
 * unchanged; the screen reads none of its members itself.
 */
public final class ScreenState {
}
