// Stand-in for AndroidX ArrayMap: a map (HashMap does the work).
package s;

import java.util.HashMap;

public final class e_2<K, V> extends HashMap<K, V> {
}
