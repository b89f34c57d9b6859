// Stand-in for Kotlin's list operators: copies.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class NodeUtils {
    public static List snapshot(List list) {
        return new ArrayList(list);
    }

    public static List plus(List list, Object element) {
        List copy = new ArrayList(list);
        copy.add(element);
        return copy;
    }

    public static List minus(List list, Object element) {
        List copy = new ArrayList(list);
        copy.remove(element);
        return copy;
    }
}
