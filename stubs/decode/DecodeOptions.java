// Stand-in for Glide's options: values set by key for a decode or encode.
package decode;

import java.util.HashMap;

public class DecodeOptions {
    private final HashMap<Object, Object> values = new HashMap<>();

    public DecodeOptions set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    /** Null for a key that was never set. */
    public Object get(Object key) {
        // Glide gives the option's default instead.
        return values.get(key);
    }
}
