/*
 * RecyclerView adapter that shows one image per URL in a list. It inflates the slider row layout
 * and loads each URL into the row's ImageView with Glide, using the activity's application
 * context.
 */
package app.gallery;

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
import com.uvbusiness.housedesign3dhomeplanner.Activities.SingleItemViewActivity;

import java.util.ArrayList;

public final class ImagePagerAdapter extends RecyclerView.Adapter {
    public final SingleItemViewActivity activity;
    public final ArrayList imageUrls;

    public ImagePagerAdapter(SingleItemViewActivity singleItemViewActivity, ArrayList imageUrls) {
        this.activity = singleItemViewActivity;
        this.imageUrls = imageUrls;
    }

    @Override
    public final int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder)rowHolder;
        String url = (String)this.imageUrls.get(position);
        // A null URL skips the load and leaves the ImageView as it is.
        if(url != null) {
            Context context = this.activity.getApplicationContext();
            RequestManager manager = Glide.getRetriever(context).get(context);
            // Builds a Drawable request from the RequestManager's own glide and context fields,
            // then loads the URL straight into the holder's view.
            new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(url).into(imageViewHolder.imageView);
        }
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a row built for another
        // position. Item IDs also equal the position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.rv_row_img_slider, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        imageViewHolder.imageView = view.findViewById(R.id.iv_img_slider);
        return imageViewHolder;
    }
}
