/*
 * Runs stored actions, with kind choosing the behaviour. Kind 0 branches on a boolean flag. Any
 * other kind runs both actions and stores a string result.
 */
package app.camera.ui2;

public final class ConditionalAction2 implements r8.Clock2 {
    public final int kind;
    public final r8.Clock2 onTrue;
    public final r8.Clock2 onFalse;
    public final l2.StatusHolder flag;

    public ConditionalAction2(r8.Clock2 trueAction, r8.Clock2 falseAction, l2.StatusHolder flag, int kind) {
        this.kind = kind;
        this.onTrue = trueAction;
        this.onFalse = falseAction;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The flag must hold a Boolean. True runs only onTrue and false runs only onFalse.
                boolean active = ((Boolean) this.flag.getValue()).booleanValue();
                (active ? this.onTrue : this.onFalse).a();
                return e8.UnitValue.a;
            }
            default: {
                // onTrue runs first. Then onFalse runs, and its result, which must be a String, is
                // written into the flag holder.
                this.onTrue.a();
                String result = (String) this.onFalse.a();
                this.flag.setValue(result);
                return e8.UnitValue.a;
            }
        }
    }
}
