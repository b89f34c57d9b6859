// Stand-in for the AndroidX activity result callback.
package activityresult;

public interface ResultCallback {
    void onActivityResult(Object result);
}
