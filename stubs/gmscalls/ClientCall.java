// Stand-in for the Play services remote call: runs against a connected client, completes a source.
package gmscalls;

public interface ClientCall {
    void accept(Object client, Object completionSource);
}
