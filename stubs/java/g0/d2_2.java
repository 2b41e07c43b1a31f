package g0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in under an R8 name for androidx.camera.core.impl.SessionConfig: a its surfaces, b the template type, c the error listener. */
public final class d2_2 {
    public final List<v0_2> a;
    public final int b;
    public final a2_2 c;

    public d2_2(List<v0_2> surfaces, int templateType, a2_2 errorListener) {
        this.a = Collections.unmodifiableList(new ArrayList<>(surfaces));
        this.b = templateType;
        this.c = errorListener;
    }
}
