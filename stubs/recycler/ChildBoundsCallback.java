// Stand-in for AndroidX ViewBoundsCheck.Callback: the parent's and a child's edges for a layout.
package recycler;

import android.view.View;

public interface ChildBoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);

    View getChildAt(int index);
}
