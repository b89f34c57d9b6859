// Stand-in for AndroidX DefaultItemAnimator: queues row moves, additions and removals and runs them to their end state.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemChangeAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    final ArrayList<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();

    /** Leaves the view where it was (by translation) until the move runs; false if it did not move. */
    public boolean moveItem(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            return false;
        }
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    /** Drops the holder's queued change and puts its view in its resting state. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        pendingMoves.remove(holder);
        pendingAdditions.remove(holder);
        pendingRemovals.remove(holder);
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        holder.itemView.setAlpha(1);
    }

    /** Ends every queued change: moved rows rest at their place, added ones show, removed ones go. */
    public void runPendingAnimations(RecyclerView recyclerView) {
        // Every queued change ends at once and no finished callback is sent, unlike
        // DefaultItemAnimator, which animates each change over its duration and then dispatches
        // its finish to the ItemAnimator.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            recyclerView.removeAnimatingView(holder);
        }
        ArrayList<RecyclerView.ViewHolder> running = new ArrayList<>(pendingMoves);
        running.addAll(pendingAdditions);
        for (RecyclerView.ViewHolder holder : running) {
            resetAnimation(holder);
            holder.setRecyclable(true);
        }
        pendingRemovals.clear();
    }
}
