// Stand-in for AndroidX FragmentStore: the fragments a manager has added.
package k1;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    private final ArrayList<o_2> added = new ArrayList<>();

    public List<o_2> p() {
        return new ArrayList<>(added);
    }
}
