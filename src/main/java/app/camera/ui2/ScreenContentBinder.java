/*
 * One r8.Function2 class for two CameraScreenKt composables, chosen by kind: kind 0 calls
 * ActionRow and kind 1 calls StatusCard. Both constructors fill the same fields but take the
 * arguments in different orders. extra holds a clock for ActionRow or a VelveVexUiState for
 * StatusCard, and f casts it back. Each branch passes the stored flags with the low bit set
 * through l2.StateFactory.G.
 */
package app.camera.ui2;

public final class ScreenContentBinder implements r8.Function2 {
    public final int kind;
    public final camera.CameraControlState state;
    public final r8.Clock2 clock1;
    public final r8.Clock2 clock2;
    public final r8.Continuation continuation1;
    public final r8.Continuation continuation2;
    public final Object extra;
    public final b3.r_2 owner;
    public final int flags;

    /**
     * Kind 0 constructor: extra receives the default clock, which is passed just before the owner.
     */
    public ScreenContentBinder(camera.CameraControlState state2, r8.Clock2 clock12, r8.Clock2 clock22, r8.Continuation cont1, r8.Continuation cont2, r8.Clock2 defaultClock, b3.r_2 owner2, int flags2) {
        this.kind = 0;
        this.state = state2;
        this.clock1 = clock12;
        this.clock2 = clock22;
        this.continuation1 = cont1;
        this.continuation2 = cont2;
        this.extra = defaultClock;
        this.owner = owner2;
        this.flags = flags2;
    }

    /**
     * The kind 1 constructor takes each continuation before its clock, the reverse of the kind 0
     * order, so callers must match this order even though the fields end up with the same types.
     */
    public ScreenContentBinder(velvevex.state.VelveVexUiState uiState, camera.CameraControlState state2, r8.Continuation cont1, r8.Clock2 clock12, r8.Continuation cont2, r8.Clock2 clock22, b3.r_2 owner2, int flags2) {
        this.kind = 1;
        this.extra = uiState;
        this.state = state2;
        this.continuation1 = cont1;
        this.clock1 = clock12;
        this.continuation2 = cont2;
        this.clock2 = clock22;
        this.owner = owner2;
        this.flags = flags2;
    }

    @Override
    public final Object f(Object composer, Object marker) {
        switch (this.kind) {
            case 0: {
                r8.Clock2 defaultClock = (r8.Clock2) this.extra;
                l2.Composer c = (l2.Composer) composer;
                ((Integer) marker).intValue();
                int combinedMask = l2.StateFactory.G(this.flags | 1);
                CameraScreenKt.ActionRow(this.state, this.clock1, this.clock2, this.continuation1, this.continuation2, defaultClock, this.owner, c, combinedMask);
                return e8.UnitValue.a;
            }
            default: {
                velvevex.state.VelveVexUiState uiState = (velvevex.state.VelveVexUiState) this.extra;
                l2.Composer c = (l2.Composer) composer;
                ((Integer) marker).intValue();
                int combinedMask = l2.StateFactory.G(this.flags | 1);
                // StatusCard receives each continuation before its clock, matching this
                // constructor's order.
                CameraScreenKt.StatusCard(uiState, this.state, this.continuation1, this.clock1, this.continuation2, this.clock2, this.owner, c, combinedMask);
                return e8.UnitValue.a;
            }
        }
    }
}
