package f;

import androidx.activity.result.ActivityResultRegistry;

/** Stand-in under an R8 name for androidx.activity.result.ActivityResultRegistryOwner. */
public interface h_2 {
    ActivityResultRegistry getActivityResultRegistry();
}
