/*
 * Drives ARActivity's place-a-model flow under Robolectric with the camera already granted.
 * Picking a model sets modelNode at once and shows a loading text, and the finished load adds the
 * node to the scene, where it follows the floor. A tap then anchors the node and clears modelNode.
 * A TextWatcher collects every status text in order into shown, and frames advances the main
 * looper's clock so posted and delayed work runs. Repicking, tapping with nothing picked and a
 * missing model file are covered too.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

import app.clicks.ModelClickListener;
import arscene.ArScene;
import collision.CollisionBox;
import com.floorplanner.homedesign.R;
import io.github.sceneview.ar.ArSceneView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARActivityTest {
    private ARActivity activity;
    private final List<String> shown = new ArrayList<>();

    @Before
    public void openWithCamera() {
        // Granting before the build means setup does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(ARActivity.class).setup().get();
        // Startup runs before the watcher is attached, so shown starts empty in every test.
        frames(100);
        activity.statusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
    }

    private static void frames(long millis) {
        // Runs queued tasks and those delayed up to millis later, advancing the fake clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger down and up at the view's center, then the wait that confirms a single tap. */
    private void tapScene() {
        ArSceneView view = activity.sceneView;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // The up event is stamped 50 ms after the down at the same point, so it reads as a short
        // press without movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        frames(400);
    }

    @Test
    public void pickLoadAndTapPlacesTheModelOnTheFloor() {
        ViewGroup models = activity.findViewById(R.id.modelList);
        Button sofa = null;
        for (int i = 0; i < models.getChildCount(); i++) {
            if (((Button) models.getChildAt(i)).getText().toString().equals("Sofa")) {
                sofa = (Button) models.getChildAt(i);
            }
        }
        // The list holds four model buttons, and the Sofa one is found by its label.
        assertEquals(4, models.getChildCount());

        sofa.performClick();
        // The node is read right after the click, before any frames, so it is the node that
        // loading later fills and adds to the scene.
        ArScene node = activity.modelNode;
        // Only the loading text has shown synchronously; the hint waits for the load to finish.
        assertEquals(List.of("Loading sofa..."), shown);
        frames(100);

        assertEquals("Move phone to position sofa and TAP to place", shown.get(1));
        assertTrue(activity.sceneView.children.contains(node));
        // The box comes from the .glb's POSITION min and max; the sofa is fitted to 1 m.
        CollisionBox box = (CollisionBox) node.collider.shape;
        assertEquals(2.0f, box.size.x, 1e-5f);
        assertEquals(0.85f, box.size.y, 1e-5f);
        // A box width of 2.0 times a scale of 0.5 gives the 1 m fit.
        assertEquals(0.5f, node.getScale().x, 1e-5f);
        // Before the tap the node follows the floor under the view's center.
        assertEquals(-1.4f, node.getPosition().y, 1e-4f);
        assertNull(node.anchor);

        tapScene();

        assertEquals("Item Placed! Select another to add more.", shown.get(2));
        assertNull(activity.modelNode);
        assertNotNull(node.anchor);
        // The anchor keeps the y the node had while it followed the floor before the tap.
        assertEquals(-1.4f, node.anchor.position.y, 1e-4f);
        assertTrue(activity.sceneView.children.contains(node));
    }

    @Test
    public void pickingAgainDropsTheUnplacedModel() {
        new ModelClickListener(activity, "Chair", 0).onClick(null);
        ArScene chair = activity.modelNode;
        frames(100);

        new ModelClickListener(activity, "Table", 0).onClick(null);

        // Picking Table while Chair is still unplaced removes Chair from the scene and puts the
        // new node in.
        assertFalse(activity.sceneView.children.contains(chair));
        assertTrue(activity.sceneView.children.contains(activity.modelNode));
    }

    @Test
    public void tapWithNothingPickedAsksForAnItem() {
        tapScene();

        assertEquals(List.of("Select an item first from the list below."), shown);
    }

    @Test
    public void missingModelFileReportsTheFailureAndGivesNoHint() {
        new ModelClickListener(activity, "Piano", 0).onClick(null);
        frames(100);

        assertEquals(List.of("Loading piano...", activity.getString(R.string.model_load_failed)), shown);
        // The node stays as modelNode with no model instance, and no placement hint follows the
        // failure text.
        assertNull(activity.modelNode.modelInstance);
    }
}
