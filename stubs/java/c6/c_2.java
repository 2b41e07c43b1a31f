package c6;

/**
 * Stand-in under an R8 name for a class R8 merged from several Compose foundation lambdas, chosen by kind (9: a key
 * command applied to a text field's edit state; 2: a tap handler). Their bodies were not recovered; g throws.
 */
public final class c_2 implements r8.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public c_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    @Override
    public Object g(Object argument) {
        throw new UnsupportedOperationException("c6.c_2 kind " + d + ": body not recovered");
    }
}
