/*
 * Builds four lines from the intent's string extras according to its int type. It puts them into
 * the title and three result views, hiding any view whose line is null. Both buttons hand their
 * clicks to CalResultsClickListener with this activity and 0 or 1.
 */
package com.uvbusiness.housedesign3dhomeplanner.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import app.clicks.CalResultsClickListener;

/**
 * Shows what a calculator sends, labelled by its `type`: 1 bricks, 2 steel, 3 paint, 5 tiles.
 */
public class CalResultsActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_results);
        Intent intent = getIntent();
        String[] lines;
        // A missing type reads as 0 and, like any value other than 1, 2 or 3, falls to the tiles
        // lines.
        switch (intent.getIntExtra("type", 0)) {
            case 1:
                // Concatenating a missing string extra gives the text "null", as in "Bricks
                // needed: null". Only a null array entry hides a view.
                lines = new String[]{"Bricks", "Bricks needed: " + intent.getStringExtra("value"),
                        "Total volume: " + intent.getStringExtra("areaTotal"), null};
                break;
            case 2:
                lines = new String[]{"Steel", "Net weight: " + intent.getStringExtra("netWeight"),
                        "Net price: " + intent.getStringExtra("netPrice"),
                        "Bars: " + intent.getStringExtra("bars")};
                break;
            case 3:
                lines = new String[]{"Paint", "Paint needed: " + intent.getStringExtra("paint"),
                        "Total price: " + intent.getStringExtra("price"),
                        "Wall area: " + intent.getStringExtra("areaTotal")};
                break;
            default:
                lines = new String[]{"Tiles", "Total cost: " + intent.getStringExtra("value"),
                        "Floor area: " + intent.getStringExtra("areaTotal"), null};
                break;
        }
        int[] ids = {R.id.result_title, R.id.result_1, R.id.result_2, R.id.result_3};
        // The arrays line up by index: lines[i] goes into the view with ids[i], so both must keep
        // four entries.
        for (int i = 0; i < ids.length; i++) {
            TextView view = findViewById(ids[i]);
            view.setText(lines[i]);
            view.setVisibility(lines[i] == null ? View.GONE : View.VISIBLE);
        }
        findViewById(R.id.first_button).setOnClickListener(new CalResultsClickListener(this, 0));
        findViewById(R.id.second_button).setOnClickListener(new CalResultsClickListener(this, 1));
    }

    /** Back to the calculator, which is still under this screen. */
    public void onFirstButtonClick(View view) {
        finish();
    }

    /** Back to the dashboard, closing the screens above it. */
    public void onSecondButtonClick(View view) {
        // CLEAR_TOP closes the activities above a dashboard already in the task rather than
        // stacking another on top; finish then closes this screen too.
        startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
