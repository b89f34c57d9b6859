/*
 * Opens SingleItemViewActivity for a tapped explore item and passes the item position and the
 * launching activity's categoryType as extras. The owner's storage object decides which activity
 * launches it. When field a equals 4, field b is cast to Explore3dDesignsActivity; for any other
 * value it is cast to ExploreDesignsActivity.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.uvbusiness.housedesign3dhomeplanner.Activities.Explore3dDesignsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.ExploreDesignsActivity;
import com.uvbusiness.housedesign3dhomeplanner.Activities.SingleItemViewActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final ExploreAdapter owner;
    public final int position;

    public ItemClickListener(ExploreAdapter exploreAdapter, int position) {
        this.owner = exploreAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        com.google.firebase.storage.b_2 source = this.owner.storage;
        int position = this.position;
        // Both branches build the same intent; only the cast, the context and the source of
        // categoryType differ. Field b must hold the matching activity type, or the cast fails.
        switch(source.a) {
            case 4: {
                Explore3dDesignsActivity explore3dDesignsActivity = (Explore3dDesignsActivity)source.b;
                Intent intent = new Intent(explore3dDesignsActivity.context, SingleItemViewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("categoryType", explore3dDesignsActivity.categoryType);
                explore3dDesignsActivity.startActivity(intent);
                return;
            }
            default: {
                ExploreDesignsActivity exploreDesignsActivity = (ExploreDesignsActivity)source.b;
                Intent intent = new Intent(exploreDesignsActivity.context, SingleItemViewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("categoryType", exploreDesignsActivity.categoryType);
                exploreDesignsActivity.startActivity(intent);
            }
        }
    }
}
