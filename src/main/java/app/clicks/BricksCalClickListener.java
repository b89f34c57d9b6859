/*
 * Click listener for the bricks calculator screen, whose behaviour is fixed by the mode passed at
 * construction. Mode 0 acts as back. Any other mode checks the length, width and height fields,
 * multiplies them into a volume, and opens the results screen with type 1. The bricks-per-unit
 * rate is read from the activity at click time, so whatever the spinner last stored there is used.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.uvbusiness.housedesign3dhomeplanner.Activities.BricksCalActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalResultsActivity;

public final class BricksCalClickListener implements View.OnClickListener {

    public final BricksCalActivity activity;
    public final int mode;

    public BricksCalClickListener(BricksCalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                final BricksCalActivity activity = this.activity;
                // Fields are checked in order, and only the first empty one gets the error, so a
                // second empty field is flagged on a later tap. Whitespace alone is not empty
                // here, but it fails parsing below and lands in the catch.
                if (activity.binding.lengthInput.getText().toString().isEmpty())
                    activity.binding.lengthInput.setError("Required");
                else if (activity.binding.widthInput.getText().toString().isEmpty())
                    activity.binding.widthInput.setError("Required");
                else if (activity.binding.heightInput.getText().toString().isEmpty())
                    activity.binding.heightInput.setError("Required");
                else try {
                    float length = Float.parseFloat(activity.binding.lengthInput.getText().toString());
                    float baseArea = length * Float.parseFloat(activity.binding.widthInput.getText().toString());
                    float volume = baseArea * Float.parseFloat(activity.binding.heightInput.getText().toString());
                    Intent intent = (new Intent(activity.context,
                            CalResultsActivity.class)).putExtra("type", 1);
                    // Example: 2, 3 and 4 give a volume of 24.0. With 7 bricks per unit, "value"
                    // is "168.0" and "areaTotal" carries the volume "24.0", both as float strings.
                    activity.startActivity(intent.putExtra("value", (activity.bricksPerUnit * volume) + "").
                            putExtra("areaTotal", volume + ""));
                } catch (NumberFormatException e) {
                    // A field that is not a number, such as a lone ".", opens nothing.
                    Toast.makeText(activity, "Invalid number", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
