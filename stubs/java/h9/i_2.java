package h9;

import java.lang.reflect.Method;

/**
 * Stand-in under an R8 name for the compiler-made subclass of kotlin.jvm.internal.PropertyReference0Impl for a
 * bound property reference (e.g. state::value): get() reads the property through its getter on the receiver.
 */
public final class i_2 extends kotlin.jvm.internal.PropertyReference0Impl implements y8.c_2 {
    public final int Q;

    public i_2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.Q = kind;
    }

    @Override
    public Object get() {
        Object receiver = getBoundReceiver();
        if (receiver instanceof androidx.compose.runtime.State && "value".equals(getName())) {
            return ((androidx.compose.runtime.State) receiver).getValue();
        }
        String signature = getSignature();
        // Calls the getter named by the part of the signature before '(' through reflection, while
        // the compiler's class calls that getter directly.
        String getter = signature.substring(0, signature.indexOf('('));
        try {
            Method method = receiver.getClass().getMethod(getter);
            method.setAccessible(true);
            return method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read property " + getName() + " of " + receiver, e);
        }
    }
}
