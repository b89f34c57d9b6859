/*
 * Sets up the AR scene view and its two handlers, then fills the model list with one button per
 * file in the models assets folder. The scene view's lifecycle follows the activity's: it resumes
 * after super.onResume, and it pauses and is destroyed before the superclass runs its own step.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ModelClickListener;
import app.clicks.MultiModeFunction;

import arscene.ArScene;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import handlers.SceneCallback;

import io.github.sceneview.ar.ArSceneView;

import java.io.IOException;

/**
 * Places furniture in AR: one button per model in the assets' models folder; a tap on the scene
 * places the model picked last.
 */
public class ARActivity extends MainActivity {
    public ArSceneView sceneView;
    public TextView statusText;
    /** The model picked and not yet placed. */
    public ArScene modelNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);
        sceneView = findViewById(R.id.sceneView);
        statusText = findViewById(R.id.statusText);
        sceneView.t0 = new SceneCallback(0, this);
        sceneView.x0 = new MultiModeFunction(0, this)::invoke;
        LinearLayout modelList = findViewById(R.id.modelList);
        try {
            for (String file : getAssets().list("models")) {
                // Example: "chair.glb" gives "Chair". The last four characters are always cut, so
                // a name with nothing before its four-character ending makes substring throw.
                String key = Character.toUpperCase(file.charAt(0)) + file.substring(1, file.length() - ".glb".length());
                Button button = new Button(this);
                button.setText(key);
                // Each button carries its label as the key, so the key shown is the key used.
                button.setOnClickListener(new ModelClickListener(this, key, 0));
                modelList.addView(button);
            }
        } catch (IOException e) {
            // A failed asset listing leaves the list with the buttons made so far and shows the
            // failure text.
            statusText.setText(R.string.model_load_failed);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sceneView.resume();
    }

    @Override
    protected void onPause() {
        sceneView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        sceneView.destroy();
        super.onDestroy();
    }
}
