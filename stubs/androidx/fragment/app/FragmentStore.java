// Stand-in for AndroidX FragmentStore: the fragments a manager has added (the app adds none).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {

    public List<Fragment> getFragments() {
        // Always empty; AndroidX lists the added fragments.
        return new ArrayList<>();
    }
}
