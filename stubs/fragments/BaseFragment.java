// Stand-in for the AndroidX fragment: its unique name and its result hook.
package fragments;

import android.content.Intent;

public class BaseFragment {
    public final String who;

    public BaseFragment(String who) {
        this.who = who;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
