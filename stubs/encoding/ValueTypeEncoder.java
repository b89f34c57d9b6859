// Stand-in for the encoder of one class as a bare value.
package encoding;

import java.io.IOException;

public interface ValueTypeEncoder {
    void encode(Object value, ValueContext context) throws IOException;
}
