/*
 * Turns a list of image strings into grid rows, with an ad slot placed before every eighth item
 * unless the app is ad-free. setItems fills two parallel lists: items, where a null marks an ad
 * slot, and positions, which holds each entry's index in the source list or -1 for an ad.
 * getItemViewType and onCreateViewHolder use the null to choose between the ad container and the
 * image row. onBindViewHolder either loads the string as a bitmap through a Glide request manager
 * tied to the view's fragment or activity, or hands the ad frame to AdsManager.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.floorplanner.homedesign.R;
import com.uvbusiness.housedesign3dhomeplanner.MainActivity;

import java.util.ArrayList;

import ads.AdsManager;
import common.AppHelper;

/**
 * Shows a list where null entries become a second view type: getItemViewType() reports 1 for
 * them and onCreateViewHolder() inflates the ad container for type 1. The listeners receive
 * indexes into the list given to setItems, not adapter positions.
 */
public final class ExploreAdapter extends RecyclerView.Adapter {
    public final AppHelper appHelper;
    public final AdsManager adsManager;
    public final ArrayList<String> items = new ArrayList<>();
    public final ArrayList<Integer> positions = new ArrayList<>();

    /**
     * Stored here but not read by any method of this adapter.
     */
    public final com.google.firebase.storage.b_2 storage;

    public ExploreAdapter(ArrayList<String> list, com.google.firebase.storage.b_2 storage, MainActivity activity) {
        this.storage = storage;
        this.appHelper = new AppHelper(activity);
        this.adsManager = AdsManager.getInstance(activity);
        // This must come after appHelper is assigned, because setItems calls appHelper.isAdFree().
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 must match the viewType == 1 branch in onCreateViewHolder(), or a null entry
        // would be bound as an image row.
        return (this.items.get(position) == null) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;

            String item = this.items.get(position);
            // For an image row this is always a real source index. The -1 entries belong only to
            // ad rows, which are never ImageHolders.
            int actualPosition = this.positions.get(position).intValue();

            if (item != null) {
                // Pick the request manager that fits the host of the icon view
                View view = imageHolder.binding.imageView;
                RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
                retriever.getClass();
                RequestManager requestManager;
                // Off the main thread, the application-wide manager is used, so the load is not
                // tied to any screen's lifecycle.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    requestManager = retriever.get(view.getContext().getApplicationContext());
                } else {
                    Preconditions.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
                    Activity activity = RequestManagerRetriever.findActivity(view.getContext());
                    // A context with no Activity behind it also falls back to the application-wide
                    // manager.
                    if (activity == null) {
                        requestManager = retriever.get(view.getContext().getApplicationContext());
                    } else if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        ArrayMap viewFragments = retriever.tempViewToSupportFragment;
                        // The retriever's shared scratch map is cleared before it is filled and
                        // again after the lookup, so no views stay in it between binds.
                        viewFragments.clear();
                        RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.mFragments.mHost.mFragmentManager.mFragmentStore.getFragments(), viewFragments);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walk up from the view until a fragment owning it is found
                        for (; !view.equals(content); view = (View) view.getParent()) {
                            fragment = (Fragment) viewFragments.get(view);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        viewFragments.clear();
                        // A null fragment means no fragment in the activity owns this view, so the
                        // activity-scoped manager is used instead.
                        if (fragment != null) {
                            Preconditions.checkNotNull(fragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                requestManager = retriever.get(fragment.getContext().getApplicationContext());
                            } else {
                                FragmentHostCallback host = fragment.mHost;
                                if (host != null && host.mActivity != null) {
                                    retriever.frameWaiter.registerSelf(host.mActivity);
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                Context context = fragment.getContext();
                                Glide glide = Glide.get(context.getApplicationContext());
                                RequestManagerRetriever.RequestManagerFactory factory = retriever.factory;
                                LifecycleRegistry lifecycle = fragment.mLifecycleRegistry;
                                View fragmentView;
                                boolean visible;
                                // True only when the view is attached to a window and visible.
                                if (fragment.isAdded() && !fragment.isHidden() && (fragmentView = fragment.mView) != null
                                        && fragmentView.getWindowToken() != null
                                        && fragment.mView.getVisibility() == View.VISIBLE) {
                                    visible = true;
                                } else {
                                    visible = false;
                                }
                                // The manager is built on the fragment's lifecycle and child
                                // fragment manager, so its loads follow that fragment's lifecycle.
                                requestManager = factory.build(context, glide, lifecycle, childFragmentManager, visible);
                            }
                        } else {
                            requestManager = retriever.get(fragmentActivity);
                        }
                    } else {
                        requestManager = retriever.get(view.getContext().getApplicationContext());
                    }
                }
                requestManager.getClass();
                // Builds a request that decodes to a Bitmap, using the glide instance and context
                // held by the chosen manager.
                BaseRequestOptions options = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                        .apply(RequestManager.DECODE_TYPE_BITMAP);
                options.getClass();
                // Sets one extra request option to 40, then loads the item string as the model.
                RequestBuilder request = ((RequestBuilder) options.set(g4.b_2.b, 40)).load(item);
                // The decoded result goes to an ExploreIconTarget wrapping this holder.
                request.into(new ExploreIconTarget(imageHolder), request);

                // The listener gets the source-list index, not the adapter position. For example,
                // adapter position 9 maps to source index 8 once one ad sits at position 8.
                imageHolder.itemView.setOnClickListener(new ItemClickListener(this, actualPosition));
            }

        } else if (holder instanceof FrameLayoutViewHolder) {
            FrameLayoutViewHolder adHolder = (FrameLayoutViewHolder) holder;
            // The cast assumes the row was inflated from an Activity context. Any other context
            // would throw ClassCastException.
            Activity activity = (Activity) adHolder.itemView.getContext();
            adsManager.showAd(activity, adHolder.frameLayout);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 is what getItemViewType() returns for null entries.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ad_container, viewGroup, false);
            FrameLayoutViewHolder frameLayoutViewHolder = new FrameLayoutViewHolder(view);
            // The frame is looked up after construction, so frameLayout is null until this line
            // runs.
            frameLayoutViewHolder.frameLayout = view.findViewById(R.id.ad_container); // Initialize FrameLayout here
            return frameLayoutViewHolder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_explore, viewGroup, false);
            int iconId = R.id.iv_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (imageView != null) {
                // The row root and its icon are wrapped in an AppHelper, which serves as the
                // holder's binding.
                AppHelper binding = new AppHelper((ConstraintLayout) view, imageView);
                ImageHolder imageHolder = new ImageHolder((ConstraintLayout) view);
                imageHolder.binding = binding;
                return imageHolder;
            } else {
                // Fails at creation time if the row layout has no iv_icon view. The message names
                // the missing resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(iconId)));
            }
        }
    }

    public final void setItems(ArrayList<String> newItems) {
        this.items.clear();
        this.positions.clear();

        // Example with 17 source items and ads enabled: a null is added before i=8 and before
        // i=16. That gives 19 entries, with positions 0..7, -1, 8..15, -1, 16.
        for (int i = 0; i < newItems.size(); i++) {
            if (!this.appHelper.isAdFree()) {
                // i > 0 keeps an ad out of the first slot. The check runs before the item is
                // added, so each ad sits just before items 8, 16, 24 and so on.
                if (i > 0 && i % 8 == 0) {
                    this.items.add(null); // Add a null placeholder for the ad
                    this.positions.add(-1); // Use a special value to indicate an ad
                }

            }
            this.items.add(newItems.get(i));
            this.positions.add(i); // Store the actual position of the item
        }

        // Reports the whole data set as changed, so every visible row is rebound and the view
        // types are recomputed.
        mObservable.notifyChanged();
    }
}
