/*
 * Turns an AR screen failure into a status message. The exception passed in is ignored, and the
 * message is chosen by the kind fixed at construction.
 */
package handlers;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import loading.LoadRequest;

/**
 * The AR screen's failure handlers, given the exception. Kind 0: the AR session could not start.
 * Any other kind: a model could not be loaded.
 */
public final class SceneCallback implements LoadRequest {
    public final int kind;
    public final ARActivity activity;

    public SceneCallback(int kind, ARActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object error) {
        // Only kind 0 picks the first message, and every other value, negatives included, gets the
        // second. The returned null carries no result for the caller.
        activity.statusText.setText(kind == 0 ? R.string.ar_unavailable : R.string.model_load_failed);
        return null;
    }
}
