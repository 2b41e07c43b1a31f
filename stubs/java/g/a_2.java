package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in under an R8 name for the activity-result contracts, chosen by kind: 0 CreateDocument("video/mp4") (input
 * the file name, output the Uri or null), 1 RequestPermission (input the permission, output Boolean granted),
 * 2 StartActivityForResult (input an Intent, output an ActivityResult), 3 the Auth Tab's AuthenticateUserResultContract
 * (input the prepared auth-tab Intent, output q.a_2 AuthResult with the redirect URI when the sign-in page returned).
 */
public class a_2 extends ActivityResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int a;
    public final String b;

    public a_2(int kind) {
        this.a = kind;
        // Fixed for every kind; the library's CreateDocument takes the MIME type as an argument.
        this.b = "video/mp4";
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.a) {
            case 0:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(this.b).putExtra(Intent.EXTRA_TITLE, (String) input);
            case 1:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            default:
                return (Intent) input;
        }
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        if (this.a == 1 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult(Boolean.TRUE);
        }
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (this.a) {
            case 0:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 1: {
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    return Boolean.FALSE;
                }
                int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                if (grantResults == null) {
                    return Boolean.FALSE;
                }
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 3:
                return new q.a_2(resultCode, resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
            default:
                return new ActivityResult(resultCode, intent);
        }
    }
}
