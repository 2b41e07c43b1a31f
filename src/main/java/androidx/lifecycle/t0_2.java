package androidx.lifecycle;

import kotlin.reflect.KClass;

import app.viewmodel.MutableCreationExtras;

/**
 * The factory method b ignores the requested class and the extras and always returns a new x0_2.
 */
public final class t0_2 implements d1_2 {
    @Override
    public final a1_2 b(KClass kClass, MutableCreationExtras extras) {
        return new x0_2();
    }
}
