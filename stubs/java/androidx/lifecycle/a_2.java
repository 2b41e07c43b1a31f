package androidx.lifecycle;

import android.app.Application;

/** Stand-in under an R8 name for androidx.lifecycle.AndroidViewModel: a thin subclass of the AndroidViewModel stand-in. */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
