/*
 * Turns the paint form into a results screen. Option 0 goes back; any other option reads length,
 * height, coats and price per unit. It computes area as length times height, liters as coats times
 * the activity's coverageFactor times area, and price as unit price times liters. All three values
 * are sent as two-decimal strings to the results screen with type 3. For example, length 4 and
 * height 3 give area 12.00, and 2 coats give 24 times the coverage factor in liters.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.uvbusiness.housedesign3dhomeplanner.Activities.CalResultsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.PaintCalActivity;

import java.text.DecimalFormat;

public final class PaintCalClickListener implements View.OnClickListener {
    public final int option;
    public final PaintCalActivity activity;

    public PaintCalClickListener(PaintCalActivity paintCalActivity, int option) {
        this.option = option;
        this.activity = paintCalActivity;
    }

    @Override 
    public final void onClick(View view) {
        PaintCalActivity paintCalActivity = this.activity;
        switch (option) {
            case 0:
                paintCalActivity.onBackPressed();
                return;
            default:
                String lengthText = String.valueOf(paintCalActivity.binding.lengthInput.getText());
                String heightText = String.valueOf(paintCalActivity.binding.heightInput.getText());
                String coatsText = String.valueOf(paintCalActivity.binding.coatsInput.getText());
                String priceText = String.valueOf(paintCalActivity.binding.priceInput.getText());
                // Fields are checked in this order, and only the first empty one gets "Required"
                // per click.
                if (lengthText.isEmpty()) {
                    paintCalActivity.binding.lengthInput.setError("Required");
                    return;
                }
                if (heightText.isEmpty()) {
                    paintCalActivity.binding.heightInput.setError("Required");
                    return;
                }
                if (coatsText.isEmpty()) {
                    paintCalActivity.binding.coatsInput.setError("Required");
                    return;
                }
                if (priceText.isEmpty()) {
                    paintCalActivity.binding.priceInput.setError("Required");
                    return;
                }
                try {
                    double length = Double.parseDouble(lengthText);
                    double area = Double.parseDouble(heightText) * length;
                    // paint needed = coats * coverage factor * area
                    double liters = Integer.parseInt(coatsText) * paintCalActivity.coverageFactor * area;
                    // Shows exactly two decimals, so 12 becomes "12.00"; DecimalFormat rounds
                    // half-even by default.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    Intent intent = new Intent(paintCalActivity.context, CalResultsActivity.class).putExtra("type", 3);
                    // The price entry is multiplied by liters, so a price of 5 with 3.00 liters
                    // gives "15.00".
                    double price = Double.parseDouble(priceText) * liters;
                    intent.putExtra("price", "" + decimalFormat.format(price));
                    // The unit text is appended with no space, for example "3.00Litter".
                    intent.putExtra("paint", decimalFormat.format(liters) + "Litter");
                    intent.putExtra("areaTotal", decimalFormat.format(area));
                    // Started without a result request, so this screen stays on the back stack
                    // under the results.
                    paintCalActivity.startActivity(intent);
                } catch (NumberFormatException e) {
                    // A field that is not a number, such as a lone ".", opens nothing.
                    Toast.makeText(paintCalActivity, "Invalid number", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
