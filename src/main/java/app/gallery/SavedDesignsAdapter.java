/*
 * Lists saved design images, each with a thumbnail, a file-name title, delete and share buttons,
 * and an overlay toggled by tapping the row. onBindViewHolder loads each path with Glide and wires
 * a DeleteClickListener and two ClickHandlers. ClickHandler writes overlayVisible and
 * selectedPosition back to this adapter, and binding reads them to decide which row keeps its
 * overlay.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.util.List;

import model.SavedImage;
import shared.Holder;

public final class SavedDesignsAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List items;
    /**
     * One flag for the whole list, not per row; when set, the overlay at selectedPosition is
     * showing.
     */
    public boolean overlayVisible;
    public final Holder holder;

    /**
     * Starts at 0, so before any tap row 0 counts as selected. ClickHandler sets it to -1 when the
     * tapped row has no valid position.
     */
    public int selectedPosition = 0;

    public SavedDesignsAdapter(MySavedActivity mySavedActivity, List list, Holder holder) {
        this.activity = mySavedActivity;
        this.items = list;
        this.holder = holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        SavedDesignViewHolder viewHolder = (SavedDesignViewHolder)rowHolder;
        SavedImage savedImage = (SavedImage)this.items.get(position);
        // The listener captures this bind-time position and the shared holder, whose adapter and
        // dialog it uses when deleting.
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(viewHolder, this.holder, savedImage, position));
        if(savedImage != null) {
            String str = savedImage.path;
            Context context = this.activity.getApplicationContext();
            RequestManager manager = Glide.getRetriever(context).get(context);
            new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(str).into(viewHolder.imageView);
            // The title is the text after the last slash, so /x/y/design.png gives design.png. A
            // path with no slash gives the whole path, because lastIndexOf returns -1.
            viewHolder.titleText.setText(str.substring(str.lastIndexOf("/") + 1));
            int selectedPosition = this.selectedPosition;
            // Binding any other row clears the shared flag, so the overlay survives only when the
            // selected row itself is rebound. Any row bound with the flag clear hides its overlay.
            if(selectedPosition != position) {
                this.overlayVisible = false;
            }

            if(!this.overlayVisible) {
                viewHolder.itemLayout.setVisibility(View.INVISIBLE);
            }

            viewHolder.itemView.setOnClickListener(new ClickHandler(this, viewHolder, 0));
            viewHolder.shareButton.setOnClickListener(new ClickHandler(this, savedImage, 1));
        }
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.rv_row_img_slider2, viewGroup, false);
        SavedDesignViewHolder savedDesignViewHolder = new SavedDesignViewHolder(view);
        savedDesignViewHolder.imageView = view.findViewById(R.id.iv_img_slider);
        savedDesignViewHolder.titleText = view.findViewById(R.id.tv_title_sq_iv);
        savedDesignViewHolder.deleteButton = view.findViewById(R.id.btn_delete);
        savedDesignViewHolder.shareButton = view.findViewById(R.id.btn_share);
        savedDesignViewHolder.itemLayout = view.findViewById(R.id.rel_items_saved);
        return savedDesignViewHolder;
    }
}
