// Stand-in for the encoder's object context: named fields of the object being written.
package encoding;

import java.io.IOException;

public interface ObjectContext {
    ObjectContext writeLong(FieldInfo field, long value) throws IOException;

    ObjectContext writeField(FieldInfo field, Object value) throws IOException;
}
