package a;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in under an R8 name for a class R8 merged from androidx.core's ContextCompat (d is checkSelfPermission) and
 * the Material icon caches: a Filled.CloseFullscreen, e Filled.Tune (both filled by their users), n() Filled.Favorite,
 * q() Filled.PhoneAndroid (built once here).
 */
public final class a_2 {
    public static o3.f_2 a;
    public static o3.f_2 e;
    private static o3.f_2 favorite;
    private static o3.f_2 phoneAndroid;

    private a_2() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int d(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Icons.Filled.Favorite. */
    public static o3.f_2 n() {
        if (favorite != null) {
            return favorite;
        }
        o3.e_2 builder = new o3.e_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(12.0F, 21.35F);
        path.j(-1.45F, -1.32F);
        path.c(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
        path.c(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
        path.d(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
        path.c(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
        path.c(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
        path.d(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
        path.i(12.0F, 21.35F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        favorite = builder.b();
        return favorite;
    }

    /** Icons.Filled.PhoneAndroid. */
    public static o3.f_2 q() {
        if (phoneAndroid != null) {
            return phoneAndroid;
        }
        o3.e_2 builder = new o3.e_2("Filled.PhoneAndroid", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
        g0.w1_2 path = new g0.w1_2();
        path.k(16.0F, 1.0F);
        path.g(8.0F);
        path.c(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
        path.p(16.0F);
        path.d(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.h(8.0F);
        path.d(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.o(4.0F);
        path.d(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.a();
        path.k(14.0F, 21.0F);
        path.h(-4.0F);
        path.p(-1.0F);
        path.h(4.0F);
        path.p(1.0F);
        path.a();
        path.k(17.25F, 18.0F);
        path.g(6.75F);
        path.o(4.0F);
        path.h(10.5F);
        path.p(14.0F);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        phoneAndroid = builder.b();
        return phoneAndroid;
    }
}
