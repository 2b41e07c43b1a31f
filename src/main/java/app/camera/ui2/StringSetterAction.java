/*
 * Action that reads the String currently in the state holder and passes it to setter.g on each
 * call. All four kind branches do the same thing, so kind does not change the behaviour.
 */
package app.camera.ui2;

public final class StringSetterAction implements r8.Clock2 {
    public final int kind;
    public final r8.Continuation setter;
    public final l2.StatusHolder state;

    public StringSetterAction(r8.Continuation setter, l2.StatusHolder state, int kind) {
        this.kind = kind;
        this.setter = setter;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The holder must contain a String or null, and any other type makes the cast
                // throw ClassCastException.
                String currentValue = (String) this.state.getValue();
                this.setter.g(currentValue);
                return e8.UnitValue.a;
            }
            case 1: {
                String currentValue2 = (String) this.state.getValue();
                this.setter.g(currentValue2);
                return e8.UnitValue.a;
            }
            case 2: {
                String currentValue3 = (String) this.state.getValue();
                this.setter.g(currentValue3);
                return e8.UnitValue.a;
            }
            default: {
                String currentValue4 = (String) this.state.getValue();
                this.setter.g(currentValue4);
                return e8.UnitValue.a;
            }
        }
    }
}
