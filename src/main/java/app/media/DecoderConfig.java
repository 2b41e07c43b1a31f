package app.media;

/** The decoder choice a DefaultValueProvider can be built for (its kind 22, the software H.264 decoder lookup); the provider does not keep it. */
public final class DecoderConfig {
}
