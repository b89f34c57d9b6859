// Stand-in for the encoder of one class as an object: writes its fields into the context.
package encoding;

import java.io.IOException;

public interface ObjectTypeEncoder {
    void encode(Object value, ObjectContext context) throws IOException;
}
