// Stand-in for DataStore's scope failure handler.
package session;

public interface ErrorListener {
    void onError(Throwable error);
}
