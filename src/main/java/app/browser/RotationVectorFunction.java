/*
 * Three-argument function that casts its R field to a tracking view model and takes three numbers.
 * Kind 0 forwards them as floats, unclamped, to the overlay's freecam offset update. Any other
 * kind clamps each value to the range -1 to 1. It then gives the overlay's hub client executor a
 * MovementCommandSender with code 9 and the three clamped values.
 */
package app.browser;

import app.hub2.HubClient;
import app.hub2.MovementCommandSender;

import app.session.TrackingViewModel;

public final class RotationVectorFunction extends s8.h_2 implements app.functions.Callback3 {
    public final int kind;

    public RotationVectorFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override // r8.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Any boxed Number type is accepted, because only floatValue() is read from it.
                float floatValue = ((Number) obj).floatValue();
                float floatValue2 = ((Number) obj2).floatValue();
                float floatValue3 = ((Number) obj3).floatValue();
                ((TrackingViewModel) this.R).overlay.updateFreecamOffset(floatValue, floatValue2, floatValue3);
                return e8.n_2.a;
            default:
                float floatValue4 = ((Number) obj).floatValue();
                float floatValue5 = ((Number) obj2).floatValue();
                float floatValue6 = ((Number) obj3).floatValue();
                HubClient hubClient = ((TrackingViewModel) this.R).overlay.service;
                // Clamping happens before the command is queued; for example, inputs 1.5, -0.2 and
                // -3 are sent as 1.0, -0.2 and -1.0.
                float x = o4.b_2.v(floatValue4, -1.0f, 1.0f);
                float y = o4.b_2.v(floatValue5, -1.0f, 1.0f);
                float z = o4.b_2.v(floatValue6, -1.0f, 1.0f);
                hubClient.executor.execute(new MovementCommandSender(hubClient, 9, x, y, z));
                return e8.n_2.a;
        }
    }
}
