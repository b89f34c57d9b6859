// Stand-in for AndroidX AdapterHelper: queues adapter updates and applies them in order at the next layout.
package androidx.recyclerview.widget;

import java.util.ArrayList;

import app.callbacks.CallbackRouter;

public final class AdapterHelper {
    public final CallbackRouter callback;
    final ArrayList<UpdateOp> pending = new ArrayList<>();

    public AdapterHelper(CallbackRouter callback) {
        this.callback = callback;
    }

    /** cmd 1 insert, 2 remove, 4 change, 8 move (itemCount is then the target position). */
    public void add(int cmd, int positionStart, int itemCount) {
        pending.add(new UpdateOp(cmd, positionStart, itemCount));
    }

    /** Moves the holders to their new positions, then tells the layout of each update. */
    void process(RecyclerView recyclerView) {
        // Ops run in queue order without reordering or merging; AndroidX's AdapterHelper reorders
        // moves first.
        for (UpdateOp op : pending) {
            switch (op.cmd) {
                case 1:
                    callback.onItemRangeInserted(op.positionStart, op.itemCount);
                    break;
                case 2:
                    recyclerView.offsetPositionsForRemove(op.positionStart, op.itemCount);
                    break;
                case 4:
                    callback.onItemRangeChanged(op.positionStart, op.itemCount);
                    break;
                default:
                    callback.onItemRangeMoved(op.positionStart, op.itemCount);
            }
            callback.dispatchItemEvent(op);
        }
        pending.clear();
    }

    public static final class UpdateOp {
        public final int cmd;
        public final int positionStart;
        public final int itemCount;

        public UpdateOp(int cmd, int positionStart, int itemCount) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
        }
    }
}
