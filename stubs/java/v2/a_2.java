package v2;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in under an R8 name for the runtime's atomic int (androidx.compose.runtime.internal.AtomicInt): an AtomicInteger. */
public final class a_2 extends AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}
