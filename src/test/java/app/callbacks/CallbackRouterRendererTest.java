/*
 * Checks that the AR view's surface callbacks drive its renderer. Creating the surface makes a
 * swap chain, a resize sets the viewport and rebuilds the camera projection in place, and
 * destroying the surface drops the swap chain.
 */
package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import frame.FrameInfo;
import io.github.sceneview.ar.ArSceneView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterRendererTest {

    @Test
    public void surfaceChangesReachTheRendererAndResizeRebuildsTheProjection() {
        ArSceneView view = Robolectric.buildActivity(ARActivity.class).setup().get().sceneView;
        SurfaceHolder holder = view.getHolder();
        // Takes the first callback registered on the shadow's fake holder, so the test can fire
        // the surface events directly.
        SurfaceHolder.Callback uiHelper = shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();

        uiHelper.surfaceCreated(holder);
        assertNotNull(view.swapChain);

        // A frame runs before the resize, so the cached copy holds the starting matrix, with 1 at
        // index 0, until the next frame.
        view.getCameraNode().onFrame(new FrameInfo());
        uiHelper.surfaceChanged(holder, 0, 640, 480);
        assertEquals(640, view.getView().viewport.width);
        assertEquals(480, view.getView().viewport.height);
        // The 90 degree field of view of the starting matrix stays; the aspect is the view's own.
        float aspect = (float) view.getWidth() / view.getHeight();
        float near = 0.01f;
        float far = 30f;
        // Column-major perspective: near 0.01 and far 30 give the depth terms -30.01/29.99, about
        // -1.00067, and -0.6/29.99, about -0.020007.
        float[] expected = {
                1 / aspect, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, -(far + near) / (far - near), -1,
                0, 0, -2 * far * near / (far - near), 0};
        assertArrayEquals(expected, view.getCameraNode().projection.values, 1e-5f);
        // The matrix changed in place: the next frame sends it to the camera.
        assertEquals(1f, view.getCameraNode().cachedProjection[0], 0f);
        view.getCameraNode().onFrame(new FrameInfo());
        assertArrayEquals(expected, view.getCameraNode().cachedProjection, 1e-5f);

        // Destroying the surface sets the swap chain back to null.
        uiHelper.surfaceDestroyed(holder);
        assertNull(view.swapChain);
    }
}
