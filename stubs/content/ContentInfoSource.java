// Stand-in for AndroidX ContentInfoCompat's source: the payload of a content transfer.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
