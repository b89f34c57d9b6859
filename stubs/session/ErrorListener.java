// Stand-in for DataStore's scope failure handler: told the error.
package session;

public interface ErrorListener {
    void onError(Throwable error);
}
