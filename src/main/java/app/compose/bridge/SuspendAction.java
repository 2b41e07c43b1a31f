/*
 * Contract for a suspending action that receives a TextLayoutSource.
 */
package app.compose.bridge;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object perform(TextLayoutSource source, Continuation continuation);
}
