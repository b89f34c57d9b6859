// Stand-in for SceneView's onTapAr listener: told of the AR hit under a tap.
package callback;

import android.view.MotionEvent;

import com.google.ar.core.HitResult;

public interface HitCallback {
    Object invoke(HitResult hitResult, MotionEvent motionEvent);
}
