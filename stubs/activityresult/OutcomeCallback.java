// Stand-in for AndroidX ActivityResultCallback: gets a launched activity's outcome.
package activityresult;

public interface OutcomeCallback {
    void onResult(Object outcome);
}
