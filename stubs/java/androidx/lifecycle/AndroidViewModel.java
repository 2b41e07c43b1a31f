package androidx.lifecycle;

import android.app.Application;

/** Stand-in for androidx.lifecycle.AndroidViewModel (Android-only, not served): a ViewModel that holds the Application. */
public class AndroidViewModel extends a1_2 {
    private final Application application;

    public AndroidViewModel(Application application) {
        if (application == null) {
            throw new NullPointerException("application");
        }
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
