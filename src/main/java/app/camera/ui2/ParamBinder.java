/*
 * One r8.Function2 class serving two composables, chosen by kind: kind 0 calls
 * CameraScreenKt.GestureArea and kind 1 calls AppScreens.RecordButton. Each constructor sets kind
 * and stores two differently typed arguments in first and second, which f casts back. Each
 * constructor must therefore stay paired with its branch in f. Both branches pass flags1 with the
 * low bit set through l2.StateFactory.G and pass flags2 unchanged.
 */
package app.camera.ui2;

public final class ParamBinder implements r8.Function2 {
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final float value;
    public final int flags1;
    public final int flags2;

    /**
     * Kind 1: first holds the recording phase, second the action, and value the alpha.
     */
    public ParamBinder(app.records.RecordingPhase phase, boolean enabled2, r8.Clock2 action, float alpha, int flags12, int flags22) {
        this.kind = 1;
        this.first = phase;
        this.enabled = enabled2;
        this.second = action;
        this.value = alpha;
        this.flags1 = flags12;
        this.flags2 = flags22;
    }

    /**
     * Kind 0: first holds the record callback and second the owner, while enabled carries the
     * recording flag.
     */
    public ParamBinder(r8.Continuation onRecord, b3.r_2 owner, boolean recording, float alpha, int flags12, int flags22) {
        this.kind = 0;
        this.first = onRecord;
        this.second = owner;
        this.enabled = recording;
        this.value = alpha;
        this.flags1 = flags12;
        this.flags2 = flags22;
    }

    @Override
    public final Object f(Object dummy, Object variant) {
        switch (this.kind) {
            case 0: {
                r8.Continuation onRecord = (r8.Continuation) this.first;
                b3.r_2 owner = (b3.r_2) this.second;
                l2.Composer composer = (l2.Composer) dummy;
                ((Integer) variant).getClass();
                int combinedVariant = l2.StateFactory.G(this.flags1 | 1);
                CameraScreenKt.GestureArea(onRecord, owner, this.enabled, this.value, composer, combinedVariant, this.flags2);
                break;
            }
            default: {
                app.records.RecordingPhase phase = (app.records.RecordingPhase) this.first;
                functions.Action action = (functions.Action) this.second;
                l2.Composer composer2 = (l2.Composer) dummy;
                ((Integer) variant).getClass();
                int combinedVariant2 = l2.StateFactory.G(this.flags1 | 1);
                AppScreens.RecordButton(phase, this.enabled, action, this.value, composer2, combinedVariant2, this.flags2);
                break;
            }
        }
        return e8.UnitValue.a;
    }
}
