package channels;

/** Stand-in for a library class. */
public final class ChannelSource {
}
