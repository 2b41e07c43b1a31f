package app.lang;

/** Stand-in under an invented name for kotlin.Triple (the playback snapshot prepared, position, playing): see e8.l_2. */
public final class PlaybackSnapshot extends e8.l_2 {
    public PlaybackSnapshot(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
