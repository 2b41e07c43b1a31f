package e9;

/**
 * Stand-in under an R8 name for kotlinx.coroutines.channels.Channel as the app holds it: a SendChannel (n_2);
 * j_2 is the real-channel-backed implementation.
 */
public interface z_2 extends n_2 {
}
