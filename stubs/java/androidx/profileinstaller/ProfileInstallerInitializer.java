package androidx.profileinstaller;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (not served): an initializer with no dependencies and nothing to install. */
public class ProfileInstallerInitializer implements startup.Initializer {
    /** The result of create: nothing to hold. */
    public static final class Result {
    }

    @Override
    public Object create(Context context) {
        // The library schedules a background profile install after the first frame; here create
        // only returns a Result.
        return new Result();
    }

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }
}
