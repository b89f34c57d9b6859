// Stand-in for AndroidX FragmentStore: the fragments a manager has added (the app adds none).
package k1;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {

    public List<o_2> p() {
        return new ArrayList<>();
    }
}
