/*
 * Permission listener for saving a bitmap. When every requested permission is granted, it writes
 * the bitmap as PNG into a FloorPlanner folder under the public Pictures directory, shows the
 * saved path, and passes the file to the create screen's preview. If any permission is denied,
 * nothing is written and no message appears.
 */
package app.clicks;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.uvbusiness.housedesign3dhomeplanner.Activities.CreateNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class SaveBitmapPermissionListener implements
        MultiplePermissionsListener {

    public final Bitmap bitmap;
    public final CreateNewActivity activity;
    public final String fileName;

    public SaveBitmapPermissionListener(CreateNewActivity activity,
                                        Bitmap bitmap,
                                        String fileName) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Continuing the request lets the system prompt appear again instead of cancelling it.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            final Bitmap bitmap = this.bitmap;
            CreateNewActivity activity = this.activity;
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FloorPlanner");
            if (!folder.exists()) {
                // The result of mkdirs is not checked; if the folder still does not exist, opening
                // the stream throws and the catch shows "Error".
                folder.mkdirs();
            }
            // An existing file with the same name is overwritten, since FileOutputStream truncates
            // it.
            File file = new File(folder, fileName);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Toast.makeText(activity, "Saved: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                activity.showFinalPreview(file);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
