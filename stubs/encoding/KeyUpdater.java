// Stand-in for Glide's option key updater: adds a key and its value to a cache-key digest.
package encoding;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDigest(byte[] bytes, Object value, MessageDigest digest);
}
