package startup;

import android.content.Context;

import java.util.List;

/** Stand-in under an invented name for androidx.startup.Initializer: create builds the component, dependencies lists what must come first. */
public interface Initializer {
    Object create(Context context);

    List dependencies();
}
