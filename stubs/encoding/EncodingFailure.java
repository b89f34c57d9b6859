// Stand-in for the encoder's failure: a value that cannot be written.
package encoding;

import java.io.IOException;

public final class EncodingFailure extends IOException {
    public EncodingFailure(String message) {
        super(message);
    }

    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
