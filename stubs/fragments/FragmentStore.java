// Stand-in for the AndroidX fragment store: active fragments by name.
package fragments;

import java.util.HashMap;

public final class FragmentStore {
    private final HashMap<String, BaseFragment> active = new HashMap<>();

    public void add(BaseFragment fragment) {
        active.put(fragment.who, fragment);
    }

    public BaseFragment findByWho(String who) {
        return active.get(who);
    }
}
