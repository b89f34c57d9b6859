// Stand-in for AndroidX ViewBindings: finds a view among a root's children.
package g7;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {

    public static View n(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
