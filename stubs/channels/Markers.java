// Stand-in for ChannelResult's shared failed value.
package channels;

public final class Markers {
    public static final FailedResult FAILED = new FailedResult();
}
