/*
 * Click listener for saved-design rows, where type chooses the action. Type 0 toggles the row's
 * overlay and records the tapped row's position on the adapter. Any other type shares the saved
 * image as a PNG through a system chooser. data must match the type: a SavedDesignViewHolder for 0
 * and a SavedImage otherwise. The overlay flag and the selected position live on
 * SavedDesignsAdapter, which reads them again when it rebinds rows.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.floorplanner.homedesign.R;

import model.SavedImage;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final SavedDesignsAdapter adapter;

    public ClickHandler(SavedDesignsAdapter savedDesignsAdapter, Object object, int type) {
        this.type = type;
        this.adapter = savedDesignsAdapter;
        this.data = object;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: {
                SavedDesignViewHolder savedDesignViewHolder = (SavedDesignViewHolder)this.data;
                View overlay = savedDesignViewHolder.itemLayout;
                SavedDesignsAdapter savedDesignsAdapter = this.adapter;
                Activity activity = savedDesignsAdapter.activity;
                // The flag covers the whole adapter, not one row. A tap while it is set hides this
                // row's overlay and clears the flag without recording a position.
                if(savedDesignsAdapter.overlayVisible) {
                    overlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim));
                    overlay.setVisibility(View.INVISIBLE);
                    savedDesignsAdapter.overlayVisible = false;
                    return;
                }

                savedDesignsAdapter.overlayVisible = true;
                RecyclerView.Adapter boundAdapter = savedDesignViewHolder.boundAdapter;
                // The position stays -1 unless the holder has a bound adapter and an owning
                // RecyclerView, that view's adapter is the same object, and the holder has a valid
                // position in it.
                int position = -1;
                if(boundAdapter != null) {
                    RecyclerView recyclerView = savedDesignViewHolder.ownerRecyclerView;
                    if(recyclerView != null) {
                        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                        if(currentAdapter != null) {
                            int adapterPosition = savedDesignViewHolder.ownerRecyclerView.getAdapterPositionInRecyclerView(savedDesignViewHolder);
                            if(adapterPosition != -1 && savedDesignViewHolder.boundAdapter == currentAdapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }

                // SavedDesignsAdapter.onBindViewHolder keeps the overlay flag only for this
                // position.
                savedDesignsAdapter.selectedPosition = position;
                overlay.setVisibility(View.VISIBLE);
                overlay.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim));
                return;
            }
            default: {
                SavedImage savedImage = (SavedImage)this.data;
                Activity activity = this.adapter.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // The stored file path is parsed into the stream Uri, and the chooser title is the
                // app name string.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(savedImage.path));
                String text = activity.getResources().getString(R.string.app_name);
                activity.startActivity(Intent.createChooser(intent, text));
                return;
            }
        }
    }
}
