package p2;

import java.util.List;

/** Stand-in under an R8 name for androidx.compose.runtime.tooling.CompositionErrorContext: e whether it is active, d the source groups for a key. */
public interface k0_2 {
    boolean e();

    List d(Integer targetKey);
}
