// Stand-in for the ads query-info callback: told when generation fails.
package callbacks;

public interface LoadCallback {
    void onFailure(String message);
}
