/*
 * Only the contract is declared here. end takes no channel, so matching each end with the right
 * begin is up to the caller.
 */
package watch;

import channels.WatchChannel;
import kotlin.jvm.functions.Function1;

/**
 * The observation manager that ApiAdapter.runAndWatch drives: observerFor gives the read observer for a channel,
 * begin and end bracket one observed run of a block.
 */
public interface ObservationManager {
    Function1 observerFor(WatchChannel channel);

    void begin(WatchChannel channel);

    void end();
}
