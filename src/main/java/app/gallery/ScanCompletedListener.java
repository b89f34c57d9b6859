/*
 * Called by MediaScannerConnection when a scan ends. It only logs the path at error level under
 * the tag "-->" and ignores the uri.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the media scan of a deleted design's path.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("-->", "scanned " + path);
    }
}
