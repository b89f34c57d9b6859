// Stand-in for AndroidX InputContentInfoCompat before API 25: keeps the three values itself.
package analytics;

import android.content.ClipDescription;
import android.net.Uri;

/** Only kind 7 (input content) is used. */
public final class ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
