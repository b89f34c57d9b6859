/*
 * Item-selection listener with three modes. Mode 0 maps the bricks spinner position to a
 * bricks-per-unit rate, and mode 1 maps the steel spinner position to a bar diameter. Both values
 * are stored on the owning activity and read by its calculate button later. Any other mode makes a
 * popup list show its selection again. Nothing happens when the selection is cleared, so the last
 * stored value stays in effect.
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

import com.uvbusiness.housedesign3dhomeplanner.Activities.BricksCalActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CalculateSteelActivity;

import listpopup.ListPopup;
import listpopup.PopupHolder;

public final class SpinnerSelectionListener implements
        AdapterView.OnItemSelectedListener {

    public final Object owner;
    public final int mode;

    public SpinnerSelectionListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void nothingSelectedForBricks(AdapterView<?> parent) {
    }

    private final void nothingSelectedForSteel(AdapterView<?> parent) {
    }

    private final void nothingSelectedForPopup(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent,
                                     View view,
                                     int position,
                                     long id) {
        switch (this.mode) {
            case 0:
                BricksCalActivity activity = (BricksCalActivity) this.owner;
                // Position 1 gives 14 and position 2 gives 21; position 0 and any other position
                // give 7. BricksCalClickListener multiplies the volume by this.
                if (position == 1)
                    activity.bricksPerUnit = 14;
                else if (position != 2)
                    activity.bricksPerUnit = 7;
                else
                    activity.bricksPerUnit = 21;
                break;
            case 1:
                CalculateSteelActivity steelActivity = (CalculateSteelActivity) this.owner;
                // Positions 1 to 7 give 10, 12, 16, 20, 25, 32 and 36; position 0 and anything
                // else give 8. SteelClickListener squares this value.
                switch (position) {
                    case 1:
                        steelActivity.barDiameter = 10;
                        break;
                    case 2:
                        steelActivity.barDiameter = 12;
                        break;
                    case 3:
                        steelActivity.barDiameter = 16;
                        break;
                    case 4:
                        steelActivity.barDiameter = 20;
                        break;
                    case 5:
                        steelActivity.barDiameter = 25;
                        break;
                    case 6:
                        steelActivity.barDiameter = 32;
                        break;
                    case 7:
                        steelActivity.barDiameter = 36;
                        break;
                    default:
                        steelActivity.barDiameter = 8;
                        break;
                }
                break;
            default:
                PopupHolder holder = (PopupHolder) this.owner;
                // -1 is AdapterView.INVALID_POSITION, where nothing is selected, so the popup is
                // left as is.
                if (position != -1) {
                    ListPopup popup = holder.listView;
                    if (popup != null)
                        popup.setListSelectionHidden(false);
                }
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
