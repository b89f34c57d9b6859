// Stand-in for the AndroidX fragment manager: its fragments and its launches awaiting results.
package fragments;

import java.util.ArrayDeque;

public final class FragmentRegistry {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
