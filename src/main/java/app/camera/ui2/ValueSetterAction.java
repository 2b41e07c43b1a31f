/*
 * Action that passes the stored HubRecord to setter.g each time a() runs. Every kind branch makes
 * the same call, so the behaviour does not depend on kind. The record is final, so passing a
 * different record needs a new instance.
 */
package app.camera.ui2;

public final class ValueSetterAction implements r8.Clock2 {
    public final int kind;
    public final r8.Continuation setter;
    public final app.records.HubRecord record;

    public ValueSetterAction(r8.Continuation setter, app.records.HubRecord record, int kind) {
        this.kind = kind;
        this.setter = setter;
        this.record = record;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                this.setter.g(this.record);
                return e8.UnitValue.a;
            }
            case 1: {
                this.setter.g(this.record);
                return e8.UnitValue.a;
            }
            case 2: {
                this.setter.g(this.record);
                return e8.UnitValue.a;
            }
            case 3: {
                this.setter.g(this.record);
                return e8.UnitValue.a;
            }
            default: {
                this.setter.g(this.record);
                return e8.UnitValue.a;
            }
        }
    }
}
