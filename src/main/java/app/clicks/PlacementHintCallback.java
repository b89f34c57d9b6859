/*
 * Callback that ignores its argument and returns null. When invoked, it sets the AR status text to
 * a tap-to-place hint naming the model chosen in ModelClickListener.
 */
package app.clicks;

import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import functions.Function1;

public final class PlacementHintCallback implements Function1 {

    public final ARActivity activity;
    public final String modelName;

    public PlacementHintCallback(ARActivity activity, String modelName) {
        this.activity = activity;
        this.modelName = modelName;
    }

    @Override
    public final Object invoke(Object filamentInstance) {
        this.activity.statusText.setText("Move phone to position " + this.modelName + " and TAP to place");
        return null;
    }
}
