// Stand-in for Glide's resource decoder: claims a source and decodes it.
package decode;

import java.io.IOException;

import resource.LoadedResource;

public interface Decoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    LoadedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
