package e1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for a foundation coroutine that opens a controller's session at a position (packed
 * Offset) and then calls back. Its body was not recovered: the node that launches it reads a CompositionLocal first,
 * which fails on the view renderer's detached nodes (b4.m_2.h), so it is never reached; invoke throws.
 */
public final class c_2 implements Function2 {
    public final z1.g_2 a;
    public final long b;
    public final a2.l_2 c;
    public final z1.f_2 d;

    public c_2(z1.g_2 controller, long position, a2.l_2 session, z1.f_2 callback, Continuation completion) {
        this.a = controller;
        this.b = position;
        this.c = session;
        this.d = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("e1.c_2: body not recovered");
    }
}
