/*
 * Deletes a saved image's file when its delete button is tapped, then updates the list. On success
 * it asks the media scanner to rescan the path, shows a toast and dismisses the holder's dialog.
 * It then removes the entry from the adapter's list, notifies the RecyclerView, and shows the
 * activity's empty view once the list is empty. A failed delete only logs and shows a toast. A
 * file that does not exist leads to no action.
 */
package app.gallery;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.uvbusiness.housedesign3dhomeplanner.Activities.MySavedActivity;

import java.io.File;
import java.util.List;

import model.SavedImage;
import recycler.DelayedTask;
import shared.Holder;

public final class DeleteClickListener implements View.OnClickListener {
    public final Holder holder;
    public final SavedImage item;
    public final int position;

    public DeleteClickListener(SavedDesignViewHolder savedDesignViewHolder, Holder holder, SavedImage savedImage, int position) {
        this.holder = holder;
        this.item = savedImage;
        // position is the index captured when the row was bound, and it is used unchanged when the
        // entry is removed.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The holder must carry a SavedImagesAdapter and a Dialog; both are cast without a check.
        SavedImagesAdapter savedImagesAdapter = (SavedImagesAdapter)this.holder.adapter;
        RecyclerView.AdapterDataObservable notifier = savedImagesAdapter.mObservable;
        MySavedActivity mySavedActivity = savedImagesAdapter.activity;
        Dialog dialog = (Dialog)this.holder.dialog;
        int position = this.position;
        System.out.println("gggggggghq6679--=false==" + position);
        String path = this.item.path;
        File file = new File(path);
        if(file.exists()) {
            if(file.delete()) {
                Log.e("-->", "file Deleted :" + path);
                Log.e("-->", " >= 14");
                MediaScannerConnection.scanFile(mySavedActivity, new String[]{path}, null, new ScanCompletedListener());

                // A DelayedTask with code 19 and this toast is posted 1.5 s later.
                Toast deletedToast = Toast.makeText(mySavedActivity, "Deleted", Toast.LENGTH_SHORT);
                new Handler().postDelayed(new DelayedTask(19, deletedToast), 1500L);
                if(deletedToast != null) {
                    deletedToast.show();
                }

                dialog.dismiss();
                List images = savedImagesAdapter.images;
                // The entry is removed before the notifications so the observers see the shorter
                // list. Each row's listener stores a fixed index, so the rows from position onward
                // are rebound to pick up new indices. For example, deleting index 2 of 5 items
                // leaves 4, and rows from index 2 on are rebound.
                images.remove(position);
                notifier.notifyItemRemoved(position);
                notifier.notifyItemRangeChanged(position, images.size());
                if(images.size() == 0) {
                    mySavedActivity.showEmptyView(mySavedActivity);
                }
            }
            else {
                Log.e("-->", "file not Deleted :" + path);
                Toast errorToast = Toast.makeText(mySavedActivity, "Error", Toast.LENGTH_SHORT);
                new Handler().postDelayed(new DelayedTask(19, errorToast), 1500L);
                if(errorToast != null) {
                    errorToast.show();
                }
            }
        }
    }
}
