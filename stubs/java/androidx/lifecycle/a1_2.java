package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.ViewModel: the real ViewModel (its viewModelScope and closeables). */
public abstract class a1_2 extends ViewModel {
    public a1_2() {
        super();
    }

    public a1_2(AutoCloseable... closeables) {
        super(closeables);
    }
}
