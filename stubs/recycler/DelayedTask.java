// Stand-in for a posted Runnable of the list code: kind 19 cancels the toast it holds.
package recycler;

import android.widget.Toast;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((Toast) target).cancel();
    }
}
