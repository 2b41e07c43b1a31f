package i2;

/** Stand-in under an R8 name for androidx.compose.material3.SliderDefaults: a is the instance, e the default colours of a scheme. */
public class p2_2 {
    public static final p2_2 a = new p2_2();

    protected p2_2() {
    }

    /** The default SliderColors of a colour scheme. */
    public static h2_2 e(z_2 scheme) {
        if (scheme == null) {
            scheme = new z_2();
        }
        long faded = i3.t_2.b(0.38f, scheme.d);
        return new h2_2(scheme.a, scheme.a, scheme.b, scheme.e, scheme.a, faded, faded, faded,
                i3.t_2.b(0.12f, scheme.d), faded);
    }
}
