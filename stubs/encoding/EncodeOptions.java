// Stand-in for Glide's encode options: the same option map as decoding uses.
package encoding;

import decode.DecodeOptions;

public final class EncodeOptions extends DecodeOptions {
}
