package androidx.lifecycle;

/** Stand-in under an R8 name for androidx.lifecycle.GeneratedAdapter (the app has none; no member is called). */
public interface i_2 {
}
