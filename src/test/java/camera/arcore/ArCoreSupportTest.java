package camera.arcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.obridex.velvevex.android.preview.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.pose.AvailabilityState;
import tracking.pose.TrackingState2;

/** ARCore's availability check and session start, on the ARCore stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class ArCoreSupportTest {
    @Test
    public void availabilityIsCheckedAndASessionStartsOnceTheCameraIsGranted() {
        Application application = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArCoreSupport support = new ArCoreSupport(application);
        assertEquals(AvailabilityState.SUPPORTED, support.getAvailability().getValue());

        support.onResumeSupport();
        support.requestSession(activity);
        assertEquals(TrackingState2.ERROR, support.getStatus().getValue());

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        support.requestSession(activity);
        assertEquals(TrackingState2.INITIALIZING, support.getStatus().getValue());
        assertTrue(support.sessionCreated.get());
        assertTrue(support.sessionRunning.get());
    }
}
