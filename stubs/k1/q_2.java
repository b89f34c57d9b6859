// Stand-in for AndroidX FragmentHostCallback: ties an activity to its fragment manager.
package k1;

public class q_2 {
    public final h.g_2 e;
    public final c0_2 h = new c0_2();

    public q_2(h.g_2 activity) {
        this.e = activity;
        h.b = this;
    }
}
