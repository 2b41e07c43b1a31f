package app.hub.client;

/** Stand-in under an R8 name for a disposable owner: R is what it releases (an o2.l_2) when disposed. */
public final class q0_2 {
    public Object R;
}
