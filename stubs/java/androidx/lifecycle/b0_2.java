package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in under an R8 name for androidx.lifecycle.LiveData: holds a value and tells its observers; g is observeForever. */
public class b0_2 {
    private final ArrayList<e0_2> observers = new ArrayList<>();
    private boolean hasValue;
    private Object value;

    public b0_2() {
    }

    public b0_2(Object value) {
        this.value = value;
        this.hasValue = true;
    }

    public final void g(e0_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            if (hasValue) {
                observer.a(value);
            }
        }
    }

    public final void h(e0_2 observer) {
        observers.remove(observer);
    }

    public final Object d() {
        return value;
    }

    /**
     * This stub has no main-thread check and notifies observers on the calling thread;
     * LiveData.setValue throws when called off the main thread.
     */
    public void i(Object newValue) {
        this.value = newValue;
        this.hasValue = true;
        for (e0_2 observer : new ArrayList<>(observers)) {
            observer.a(newValue);
        }
    }
}
