// Stand-in for Glide's data encoder: writes a source onto a file.
package encoding;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object stream, File file, EncodeOptions options);
}
