package e9;

/** Stand-in under an R8 name for kotlinx.coroutines.channels.SendChannel: x is trySend (the ChannelResult holder). */
public interface n_2 {
    Object x(Object element);
}
