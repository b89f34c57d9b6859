// Stand-in for the encoder's value context: one bare value.
package encoding;

import java.io.IOException;

public interface ValueContext {
    ValueContext writeString(String value) throws IOException;

    ValueContext writeBoolean(boolean value) throws IOException;
}
