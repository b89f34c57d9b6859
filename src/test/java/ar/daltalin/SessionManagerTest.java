/*
 * Runs ARActivity under Robolectric against the shared ArCoreApk instance, whose availability
 * field the tests set, to check the order of session setup. The camera permission is requested
 * first, the install happens on the next resume after the grant, and the session is created on the
 * resume after that with the view's configurators applied. A denied permission and an incapable
 * device both end with the ar_unavailable text and no session. Because the instance is shared,
 * each test must leave it installed again.
 */
package ar.daltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.floorplanner.homedesign.R;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Config;
import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * This is the same singleton the activity reads, so setting availability here changes what the
     * activity sees.
     */
    private final ArCoreApk arCore = ArCoreApk.getInstance();

    @After
    public void restoreTheDevice() {
        arCore.availability = ArCoreApk.Availability.SUPPORTED_INSTALLED;
    }

    @Test
    public void asksPermissionThenInstallsThenCreatesTheSession() {
        arCore.availability = ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED;
        ActivityController<ARActivity> screen = Robolectric.buildActivity(ARActivity.class).setup();
        ARActivity activity = screen.get();

        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Availability is still not installed, so no install is attempted while the permission is
        // pending.
        assertEquals(ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED, arCore.availability);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission granted, one pause and resume cycle performs the install, which
        // flips the fake's availability, yet it creates no session.
        screen.pause().resume();
        assertEquals(ArCoreApk.Availability.SUPPORTED_INSTALLED, arCore.availability);
        assertNull(activity.sceneView.getArSession());

        screen.pause().resume();
        assertNotNull(activity.sceneView.getArSession());
        // The view's configurators ran on the new session's config.
        Config config = activity.sceneView.getArSession().getConfig();
        assertEquals(Config.InstantPlacementMode.LOCAL_Y_UP, config.instantPlacementMode);
        assertEquals(Config.FocusMode.AUTO, config.focusMode);
    }

    @Test
    public void refusedCameraAndUnsupportedDeviceReachTheFailureCallback() {
        ARActivity refused = Robolectric.buildActivity(ARActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // The denial is fed back through the request code the activity recorded.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(refused.getString(R.string.ar_unavailable), refused.statusText.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Permission is granted here, so only the device check can fail, and setup alone must
        // reach the failure text.
        arCore.availability = ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
        ARActivity unsupported = Robolectric.buildActivity(ARActivity.class).setup().get();
        assertNull(unsupported.sceneView.getArSession());
        assertEquals(unsupported.getString(R.string.ar_unavailable), unsupported.statusText.getText().toString());
    }
}
