// Stand-in for AndroidX Fragment: its host, view, lifecycle and child fragments (the app adds none).
package k1;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.e0_2;

public class o_2 {
    public q_2 s;
    public View E;
    public final e0_2 R = new e0_2();
    private final c0_2 children = new c0_2();

    public c0_2 g() {
        return children;
    }

    public Context h() {
        return s == null ? null : s.e;
    }

    public boolean m() {
        return s != null;
    }

    /** Nothing hides a fragment here. */
    public boolean n() {
        return false;
    }
}
