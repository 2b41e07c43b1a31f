package app.permissions;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in under an invented name for androidx.activity.result.contract.ActivityResultContract: resolve(data, resultCode) is parseResult. */
public abstract class PermissionCompat extends ActivityResultContract {
    public final Object resolve(Intent data, int resultCode) {
        return parseResult(resultCode, data);
    }
}
