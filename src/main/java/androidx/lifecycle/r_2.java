/*
 * On each activity-created callback, checks the activity argument for null and passes the activity
 * to b of o0_2.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import runtime.KotlinIntrinsics;

public final class r_2 extends h_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
        int i = q0_2.R;
        o0_2.b(activity);
    }
}
