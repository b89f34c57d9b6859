// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed: a receive that failed because the channel is closed.
package channels;

public final class ClosedState extends FailedResult {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }
}
