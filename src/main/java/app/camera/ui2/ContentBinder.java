/*
 * Holds every argument for AccessScreenKt.SignInCard so the card can be invoked later through
 * r8.Function2.f with only a Composer and an int. f casts its first argument to a Composer and
 * passes the stored flags, with the low bit set, through l2.StateFactory.G before calling
 * SignInCard.
 */
package app.camera.ui2;

public final class ContentBinder implements r8.Function2 {
    public final String title;
    public final String message;
    public final r8.c_2 continuation;
    public final r8.a_2 clock1;
    public final r8.a_2 clock2;
    public final r8.a_2 clock3;
    public final String tag;
    public final int flags;
    public final int flags2;

    public ContentBinder(String title2, String message2, r8.c_2 continuation2, r8.a_2 clock12, r8.a_2 clock22, r8.a_2 clock32, String tag2, int flags3, int i) {
        this.title = title2;
        this.message = message2;
        this.continuation = continuation2;
        this.clock1 = clock12;
        this.clock2 = clock22;
        this.clock3 = clock32;
        this.tag = tag2;
        this.flags = flags3;
        // flags2 goes to SignInCard unchanged as its last argument, unlike flags.
        this.flags2 = i;
    }

    @Override
    public final Object f(Object dummy, Object variant) {
        l2.Composer composer = (l2.Composer) dummy;
        ((Integer) variant).getClass();
        int combinedVariant = l2.StateFactory.G(this.flags | 1);
        AccessScreenKt.SignInCard(this.title, this.message, this.continuation, this.clock1, this.clock2, this.clock3, this.tag, composer, combinedVariant, this.flags2);
        return e8.UnitValue.a;
    }
}
