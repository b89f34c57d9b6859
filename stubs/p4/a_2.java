// Stand-in for Glide's BaseRequestOptions: the options a load carries.
package p4;

import java.util.HashMap;

public class a_2 {
    public final HashMap<Object, Object> options = new HashMap<>();

    /** apply: takes over the other's options. */
    public a_2 a(a_2 other) {
        options.putAll(other.options);
        return this;
    }

    /** set */
    public a_2 l(Object option, Object value) {
        options.put(option, value);
        return this;
    }
}
