package app.camera.ui2;

/**
 * The flash task of AppScreens.LatestRecordButton, launched keyed on the flash key: when the key differs from the
 * last one seen it records the new key, shows the brand overlay at full strength and fades it back out. On the
 * first composition the key equals the remembered one, so nothing flashes.
 */
public final class OverlayFadeTask extends k8.j_2 implements functions.BiCallback {
    public final int flashKey;
    public final animation.FloatAnimatable flash;
    public final runtime.IntState lastKey;
    public int label;

    public OverlayFadeTask(int flashKey, animation.FloatAnimatable flash, runtime.IntState lastKey,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flashKey = flashKey;
        this.flash = flash;
        this.lastKey = lastKey;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        return new OverlayFadeTask(this.flashKey, this.flash, this.lastKey, continuation);
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        return ((OverlayFadeTask) m((kotlin.coroutines.Continuation) obj2, obj)).p(e8.n_2.a);
    }

    @Override // k8.j_2
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                u8.a_2.a0(result);
                if (this.lastKey.getIntValue() == this.flashKey) {
                    return e8.n_2.a;
                }
                this.lastKey.setIntValue(this.flashKey);
                this.label = 1;
                if (this.flash.snapTo(1.0F, this) == j8.a_2.COROUTINE_SUSPENDED) {
                    return j8.a_2.COROUTINE_SUSPENDED;
                }
                // fall through
            case 1:
                u8.a_2.a0(result);
                this.label = 2;
                if (this.flash.animateTo(0.0F, animation.Anim.tween(700, null, 6), this) == j8.a_2.COROUTINE_SUSPENDED) {
                    return j8.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 2:
                u8.a_2.a0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return e8.n_2.a;
    }
}
