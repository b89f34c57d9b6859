// Stand-in for DataStore's update queue owner: the channel of updates still waiting.
package store;

public final class GestureHelper {
    public final Object channel;

    public GestureHelper(Object channel) {
        this.channel = channel;
    }
}
