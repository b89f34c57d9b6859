// Stand-in for AndroidX RecyclerView: lays out a row per adapter item and hands item changes to the app's CallbackRouter and ComponentHolder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.callbacks.CallbackRouter;
import app.http.ComponentHolder;
import recycler.ItemBounds;
import recycler.ItemChangeAnimator;
import recycler.ItemLayoutParams;
import recycler.ListLayout;

public class RecyclerView extends ViewGroup {
    public final Recycler mRecycler = new Recycler();
    public final State mState = new State();
    public final ChildHelper mChildHelper = new ChildHelper();
    /** Applies adapter updates to the holders (CallbackRouter kind 0 on this view). */
    public final AdapterHelper mAdapterHelper = new AdapterHelper(new CallbackRouter(0, this));
    /** Starts the item animations after a layout (ComponentHolder kind 0 on this view). */
    public final ComponentHolder infoCallback = new ComponentHolder(0, this);
    public final ItemChangeAnimator mItemAnimator = new ItemChangeAnimator();
    public ListLayout mLayout = new ListLayout(1);
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;
    public Adapter adapter;
    boolean animationsPosted;
    final int touchSlop;
    float downX;
    float downY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLayout.recyclerView = this;
    }

    public void setLayoutManager(ListLayout layout) {
        mLayout = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // An earlier adapter keeps this view as an observer; AndroidX unregisters the old
        // adapter's observer first.
        adapter.mObservable.observers.add(this);
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public <T extends Adapter> T getAdapter() {
        return (T) adapter;
    }

    /** The adapter position of a holder shown here, or -1 once it is removed or invalid. */
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        // Pending adapter updates are not applied here; AndroidX runs the position through
        // applyPendingUpdatesToPosition.
        return holder.ownerRecyclerView != this || holder.isInvalid() || holder.isRemoved() ? -1 : holder.mPosition;
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    /** Keeps a disappearing holder's view attached, hidden from lookups, until its animation ends. */
    public void addAnimatingView(ViewHolder holder) {
        if (holder.itemView.getParent() != this) {
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
        }
        mChildHelper.hiddenViews.add(holder.itemView);
    }

    public void removeAnimatingView(ViewHolder holder) {
        mChildHelper.hiddenViews.remove(holder.itemView);
        removeView(holder.itemView);
    }

    /** Runs the queued item animations once, after this frame. */
    public void postAnimationRunner() {
        if (!animationsPosted) {
            animationsPosted = true;
            post(() -> {
                animationsPosted = false;
                mItemAnimator.runPendingAnimations(this);
            });
        }
    }

    public void onDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            // Attached holders get only the invalid flag; AndroidX also sets the update flag and
            // marks the cached holders.
            getChildViewHolderInt(getChildAt(i)).addFlags(4);
        }
        requestLayout();
    }

    /** Holders after a removed range move up; those in it are flagged removed. */
    void offsetPositionsForRemove(int start, int count) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder.mPosition >= start + count) {
                holder.offsetPosition(-count, false);
            } else if (holder.mPosition >= start) {
                holder.addFlags(8);
                holder.mPosition = -1;
            }
        }
        mItemsAddedOrRemoved = true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the default size from the specs; AndroidX asks the layout manager to measure.
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
    }

    /**
     * Applies the pending adapter updates, keeps the holders still at a valid position, takes the
     * others from the cache or the adapter, binds what changed and lets the layout place them.
     * After item inserts, moves or removals, rows that appear or move and rows that go away are
     * handed to ComponentHolder's animateAdd and animateMove.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        mLayout.width = getWidth();
        HashMap<ViewHolder, ItemBounds> before = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!mChildHelper.hiddenViews.contains(child)) {
                before.put(getChildViewHolderInt(child), new ItemBounds(child));
            }
        }
        mAdapterHelper.process(this);
        int count = adapter == null ? 0 : adapter.getItemCount();
        int first = mLayout.first(count);
        ViewHolder[] rows = new ViewHolder[mLayout.end(count) - first];
        for (int i = 0; i < rows.length; i++) {
            ViewHolder holder = mAdapterHelper.callback.findViewHolderForPosition(first + i);
            if (holder != null && holder.mItemViewType == adapter.getItemViewType(first + i)) {
                rows[i] = holder;
            }
        }
        ArrayList<ViewHolder> scrap = mRecycler.scrap;
        for (ViewHolder holder : before.keySet()) {
            removeViewInLayout(holder.itemView);
            if (!Arrays.asList(rows).contains(holder)) {
                (holder.isRemoved() ? scrap : mRecycler.mCachedViews).add(holder);
            }
        }
        for (int i = 0; i < rows.length; i++) {
            int position = first + i;
            int type = adapter.getItemViewType(position);
            ViewHolder holder = rows[i] != null ? rows[i] : mRecycler.obtain(type);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            if (holder != rows[i] || (holder.flags & 6) != 0) {
                holder.flags = 1;
                holder.mPosition = position;
                holder.ownerRecyclerView = this;
                holder.boundAdapter = adapter;
                adapter.onBindViewHolder(holder, position);
            }
            rows[i] = holder;
            addViewInLayout(holder.itemView, i, holder.itemView.getLayoutParams(), true);
            ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
        }
        mLayout.layoutRows(first, rows.length);
        if (mItemsAddedOrRemoved) {
            for (ViewHolder holder : rows) {
                ItemBounds was = before.get(holder);
                ItemBounds now = new ItemBounds(holder.itemView);
                if (was == null || was.left != now.left || was.top != now.top) {
                    infoCallback.animateAdd(holder, was, now);
                }
            }
            for (ViewHolder holder : new ArrayList<>(scrap)) {
                infoCallback.animateMove(holder, before.get(holder), null);
            }
        }
        scrap.clear();
        // Holders past the two kept are dropped; AndroidX moves them to its RecycledViewPool.
        while (mRecycler.mCachedViews.size() > 2) {
            mRecycler.mCachedViews.remove(0);
        }
        mItemsAddedOrRemoved = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return Math.abs(mLayout.horizontal ? event.getX() - downX : event.getY() - downY) > touchSlop;
    }

    /** A drag scrolls a list; a swipe turns a page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mLayout.horizontal) {
            mLayout.scrollBy((int) (downY - event.getY()));
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
            mLayout.anchor += event.getX() < downX ? 1 : -1;
        }
        requestLayout();
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int mPosition = -1;
        public int mItemViewType;
        /** 1 bound, 2 update, 4 invalid, 8 removed, 16 not recyclable, 1024 full update. */
        int flags;
        public RecyclerView ownerRecyclerView;
        /** The adapter that last bound this holder. */
        public Adapter boundAdapter;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public boolean shouldIgnore() {
            return (flags & 128) != 0;
        }

        public void offsetPosition(int offset, boolean applyToPreLayout) {
            // applyToPreLayout is ignored and no old or pre-layout position is kept, unlike
            // AndroidX.
            mPosition += offset;
        }

        public void addFlags(int flags) {
            this.flags |= flags;
        }

        public boolean isInvalid() {
            return (flags & 4) != 0;
        }

        public boolean isRemoved() {
            return (flags & 8) != 0;
        }

        public void setRecyclable(boolean recyclable) {
            // One call sets or clears the flag; AndroidX counts calls and clears it only when the
            // count reaches zero.
            flags = recyclable ? flags & ~16 : flags | 16;
        }
    }

    public static class LayoutParams extends ItemLayoutParams {
        public ViewHolder mViewHolder;
        public boolean mInsetsDirty;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public final class Recycler {
        public final ArrayList<ViewHolder> mCachedViews = new ArrayList<>();
        final ArrayList<ViewHolder> scrap = new ArrayList<>();

        public void recycleCachedViewAt(int index) {
            mCachedViews.remove(index);
        }

        /** Takes a disappearing holder off the scrap, so layout leaves its view to the animation. */
        public void unscrapView(ViewHolder holder) {
            scrap.remove(holder);
        }

        ViewHolder obtain(int type) {
            for (int i = mCachedViews.size() - 1; i >= 0; i--) {
                if (mCachedViews.get(i).mItemViewType == type) {
                    return mCachedViews.remove(i);
                }
            }
            return null;
        }
    }

    public static final class State {
        public boolean mStructureChanged;
    }

    public final class ChildHelper {
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int childCount() {
            return getChildCount();
        }

        public View childAt(int index) {
            return getChildAt(index);
        }
    }
    /** Counts, types, creates and binds rows. */
    public abstract static class Adapter {
        /** Tells the RecyclerViews showing this adapter of its changes. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public static class AdapterDataObservable {
        public final ArrayList<RecyclerView> observers = new ArrayList<>();

        /** Every row is rebound at the next layout. */
        public void notifyChanged() {
            for (RecyclerView recyclerView : observers) {
                recyclerView.onDataSetChanged();
            }
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            post(1, positionStart, itemCount);
        }

        public void notifyItemRemoved(int position) {
            post(2, position, 1);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            post(4, positionStart, itemCount);
        }

        public void notifyItemMoved(int fromPosition, int toPosition) {
            post(8, fromPosition, toPosition);
        }

        void post(int cmd, int positionStart, int itemCount) {
            for (RecyclerView recyclerView : observers) {
                recyclerView.mAdapterHelper.add(cmd, positionStart, itemCount);
                recyclerView.requestLayout();
            }
        }
    }
}
