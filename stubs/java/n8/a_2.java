package n8;

/** Stand-in under an R8 name for kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion: a is android.os.Build.VERSION.SDK_INT, or null off Android. */
public final class a_2 {
    public static final Integer a;

    static {
        Integer version = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && ((Integer) value).intValue() > 0) {
                version = (Integer) value;
            }
        } catch (Throwable ignored) {
            version = null;
        }
        a = version;
    }

    private a_2() {
    }
}
