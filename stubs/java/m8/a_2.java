package m8;

import java.lang.reflect.Method;

/** Stand-in under an R8 name for kotlin.internal.PlatformImplementations.ReflectThrowable: a is Throwable.addSuppressed or null. */
public final class a_2 {
    public static final Method a;

    static {
        Method found = null;
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                found = method;
                break;
            }
        }
        a = found;
    }

    private a_2() {
    }
}
