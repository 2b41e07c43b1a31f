/*
 * Writes each received value into target through setValue and returns e8.n_2.a. Every kind takes
 * the same path, so kind does not change the result.
 */
package app.lifecycle;

import l2.n1_2;

public final class ValueSetter implements f9.f_2 {
    public final int kind;
    public final n1_2 target;

    public ValueSetter(n1_2 target, int kind) {
        this.kind=kind; this.target=target;
    }

    @Override
    public Object k(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: target.setValue(value); return e8.n_2.a;
            case 1: target.setValue(value); return e8.n_2.a;
            case 2: target.setValue(value); return e8.n_2.a;
            default: target.setValue(value); return e8.n_2.a;
        }
    }
}
