package icons;

/**
 * Stand-in for a holder into which R8 merged a material-icons getter: icon is Icons.Filled.CheckCircle (built on
 * first use and cached), the icon of the paired-hub card.
 */
public final class CoroutineUtils {
    private static vectors.Scope checkCircle;

    private CoroutineUtils() {
    }

    public static vectors.Scope icon() {
        vectors.Scope icon = checkCircle;
        if (icon != null) {
            return icon;
        }
        g0.w1_2 path = new g0.w1_2();
        path.k(12.0f, 2.0f);
        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.m(4.48f, 10.0f, 10.0f, 10.0f);
        path.m(10.0f, -4.48f, 10.0f, -10.0f);
        path.l(17.52f, 2.0f, 12.0f, 2.0f);
        path.a();
        path.k(10.0f, 17.0f);
        path.j(-5.0f, -5.0f);
        path.j(1.41f, -1.41f);
        path.i(10.0f, 14.17f);
        path.j(7.59f, -7.59f);
        path.i(19.0f, 8.0f);
        path.j(-9.0f, 9.0f);
        path.a();
        java.util.List<Object[]> paths = new java.util.ArrayList<>();
        paths.add(new Object[] {path.a, i3.t_2.b});
        icon = new vectors.Scope("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, paths);
        checkCircle = icon;
        return icon;
    }
}
