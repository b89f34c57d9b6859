// Stand-in for the ads SDK's mediation video callback.
package mediation;

public interface VideoCallback {
    void onVideoComplete();
}
