/*
 * Resolves localLifecycleOwner once, in the static initializer. It loads
 * AndroidCompositionLocals_androidKt through the lifecycle class's class loader, calls its static
 * getLocalLifecycleOwner reflectively, and keeps the result if it is an o1_2. An n2_2 built from
 * DefaultValueFactory(7) is used instead in three cases: the getter carries kotlin.Deprecated, it
 * returns anything else, or any step throws.
 */
package app.lifecycle;

import app.compose.bridge.DefaultValueFactory;

import androidx.lifecycle.v_2;

import kotlin.Result.Failure;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import l2.n2_2;
import l2.o1_2;

public abstract class CompositionLocals {
    public static final o1_2 localLifecycleOwner;

    /**
     * Returns the same object every time, fixed when the class is initialized.
     */
    public static final o1_2 getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }

    static {
        o1_2 local;
        Object providableComposition;
        try {
            ClassLoader cl = v_2.class.getClassLoader();
            s8.j_2.d(cl);
            Class<?> klass = cl.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = klass.getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            int i = 0;
            int length = annotations.length;
            // A getter carrying an e8.a_2 annotation is not used.
            while (true) {
                // Every annotation is checked before the call. The getter is invoked with a null
                // receiver, since it is static, only when none of them is kotlin.Deprecated.
                if (i < length) {
                    Annotation annotation = annotations[i];
                    if (!(annotation instanceof kotlin.Deprecated)) {
                        i++;
                    } else {
                        providableComposition = null;
                        break;
                    }
                } else {
                    providableComposition = method.invoke((Object)null);
                    break;
                }
            }

            if (providableComposition instanceof o1_2) {
                local = (o1_2)providableComposition;
            } else {
                local = null;
            }

            providableComposition = local;
        } catch (Throwable t) {
            providableComposition = u8.a_2.r(t);
        }

        o1_2 providable;
        resolved: {
            if (!(providableComposition instanceof Failure)) {
                providable = (o1_2)providableComposition;
                break resolved;
            }

            providable = (o1_2)null;
        }

        if (providable == null) {
            o1_2 provided = new n2_2(new DefaultValueFactory(7));
            localLifecycleOwner = provided;
        } else {
            localLifecycleOwner = providable;
        }

    }
}
