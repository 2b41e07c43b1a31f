package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

/** Stand-in under an R8 name for androidx.lifecycle.SavedStateHandlesProvider: b is performRestore, which runs its restore step once. */
public final class w0_2 {
    public final Function0 a;
    public boolean c;

    public w0_2(Function0 restore) {
        this.a = restore;
    }

    public final void b() {
        if (!this.c) {
            this.c = true;
            if (this.a != null) {
                this.a.invoke();
            }
        }
    }
}
