// Stand-in for AndroidX FragmentManager: its host and the store of added fragments.
package k1;

public class c0_2 {
    public q_2 b;
    public final FragmentStore c = new FragmentStore();
}
