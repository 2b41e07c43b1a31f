package l2;

import androidx.compose.runtime.CancellationHandle;

/** Stand-in under an R8 name for androidx.compose.runtime.CancellationHandle: cancel stops what it was given for. */
public interface d_2 extends CancellationHandle {
}
