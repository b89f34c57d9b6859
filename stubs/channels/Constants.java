// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt: segment size and the cell outcome markers.
package channels;

import platform.Token;

public final class Constants {
    public static final int SEGMENT_SIZE = 32;
    /** Left in an empty cell by a receiver that would not wait; the sender moves on. */
    public static final Token INTERRUPTED_RECEIVE = new Token("INTERRUPTED_RCV");
    public static final Token SUSPEND = new Token("SUSPEND");
    public static final Token SUSPEND_NO_WAITER = new Token("SUSPEND_NO_WAITER");
    public static final Token CELL_FAILED = new Token("FAILED");
}
