package o1;

/** Stand-in under an R8 name for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl: the item content factory and the subcompose scope it measures in. */
public final class h0_2 {
    public final b0_2 a;
    public final z3.h1_2 b;

    public h0_2(b0_2 itemContentFactory, z3.h1_2 subcomposeMeasureScope) {
        this.a = itemContentFactory;
        this.b = subcomposeMeasureScope;
    }
}
