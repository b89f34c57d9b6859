// Stand-in for AndroidX ArrayMap: a map (HashMap does the work).
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap<K, V> extends HashMap<K, V> {
}
