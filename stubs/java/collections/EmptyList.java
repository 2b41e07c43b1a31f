package collections;

import java.util.List;

/** Stand-in under an invented name for kotlin.collections.EmptyList: INSTANCE is f8.u_2.Q, the one empty list. */
public final class EmptyList {
    public static final List INSTANCE = f8.u_2.Q;

    private EmptyList() {
    }
}
