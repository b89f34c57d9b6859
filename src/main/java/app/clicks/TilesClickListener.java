/*
 * Click listener for the tiles calculator screen. Mode 0 acts as back. Any other mode checks the
 * length, width and cost fields, multiplies length by width into an area, prices the area by the
 * cost, and opens the results screen with type 5.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.uvbusiness.housedesign3dhomeplanner.Activities.CalResultsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalculateTilesActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class TilesClickListener implements View.OnClickListener {

    public final int mode;
    public final CalculateTilesActivity activity;

    public TilesClickListener(CalculateTilesActivity activity, int mode) {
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
                final CalculateTilesActivity activity = this.activity;
                String length = String.valueOf(activity.binding.lengthInput.getText());
                String width = String.valueOf(activity.binding.widthInput.getText());
                String cost = String.valueOf(activity.binding.costInput.getText());
                // Fields are checked in order, and only the first empty one gets the error mark on
                // each tap.
                if (length.isEmpty())
                    activity.binding.lengthInput.setError("Required");
                else if (width.isEmpty())
                    activity.binding.widthInput.setError("Required");
                else if (cost.isEmpty())
                    activity.binding.costInput.setError("Required");
                else try {
                    // Example: length 4 and width 2.5 give an area of 10.0, and a cost of 30 gives
                    // a total of 300.0.
                    double area = Double.parseDouble(length) * Double.parseDouble(width);
                    double totalCost = area * Double.parseDouble(cost);
                    NumberFormat decimalFormat = new DecimalFormat("0.00");
                    NumberFormat wholeNumberFormat = new DecimalFormat("0");
                    Intent intent = (new Intent(activity.context, CalResultsActivity.class)).putExtra("type", 5);
                    // The total is formatted with no decimals and the area with two, so the
                    // example above sends "300" and "10.00 sqrft".
                    activity.startActivity(intent.putExtra("value", (wholeNumberFormat.format(totalCost)) + "").putExtra("areaTotal", (decimalFormat.format(area)) + " sqrft"));
                } catch (NumberFormatException e) {
                    // A field that is not a number, such as a lone ".", opens nothing.
                    Toast.makeText(activity, "Invalid number", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
