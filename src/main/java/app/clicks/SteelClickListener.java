/*
 * Click listener for the steel calculator screen. Mode 0 acts as back. Any other mode checks the
 * input fields, works out a total weight from the selected bar diameter, the entered amount and
 * the bar count, prices it by the entered rate, and opens the results screen with type 2 and both
 * figures formatted to two decimals.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.uvbusiness.housedesign3dhomeplanner.Activities.CalResultsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalculateSteelActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class SteelClickListener implements View.OnClickListener {

    public final int mode;
    public final CalculateSteelActivity activity;

    public SteelClickListener(CalculateSteelActivity activity, int mode) {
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
                final CalculateSteelActivity activity = this.activity;
                String pieces = String.valueOf(activity.binding.piecesInput.getText());
                String weightPerMeter = String.valueOf(activity.binding.rateInput.getText());
                String bars = String.valueOf(activity.binding.barsInput.getText());
                // Only the first empty required field is marked per tap; the bars field is
                // optional.
                if (pieces.isEmpty())
                    activity.binding.piecesInput.setError("Required");
                else if (weightPerMeter.isEmpty())
                    activity.binding.rateInput.setError("Required");
                else try {
                    // An empty bar count is treated as 1, and that "1" is also sent as the "bars"
                    // extra.
                    if (bars.isEmpty())
                        bars = "1";
                    int diameter = activity.barDiameter;
                    // Weight from the squared bar diameter, the entered amount and the bar count
                    double totalWeight = diameter * diameter / 533.0F * Integer.parseInt(pieces)
                            * Integer.parseInt(bars);
                    double totalPrice = Float.parseFloat(weightPerMeter) * totalWeight;
                    NumberFormat decimalFormat = new
                            DecimalFormat("0.00");
                    Intent intent = (new Intent(activity.context,
                            CalResultsActivity.class)).putExtra("type", 2);
                    intent.putExtra("netWeight", decimalFormat.format(totalWeight) + " Kg");
                    // With a rate of 10, the weight above gives about 12.0075, shown as "Rs.
                    // 12.01".
                    activity.startActivity(intent.putExtra("netPrice", "Rs. " + decimalFormat.format(totalPrice))
                            .putExtra("bars", bars));
                } catch (NumberFormatException e) {
                    // A field that is not a number, such as a lone ".", opens nothing.
                    Toast.makeText(activity, "Invalid number", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
