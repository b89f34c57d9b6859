// Stand-in for kotlinx.coroutines.channels.BufferedChannel, unlimited: elements in segment cells, the close status in the top bits of the send counter.
package channels;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import platform.Token;

public final class Channel {
    public static final AtomicLongFieldUpdater SENDERS =
            AtomicLongFieldUpdater.newUpdater(Channel.class, "senders");
    public static final AtomicLongFieldUpdater RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(Channel.class, "receivers");
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(Channel.class, Segment.class, "receiveSegment");
    private static final long COUNT = 0xfffffffffffffffL;
    private static final long CLOSED = 1L << 60;
    private static final long CANCELLED = 2L << 60;

    private volatile long senders;
    private volatile long receivers;
    private volatile Segment receiveSegment = new Segment(0, null);
    private Segment sendSegment = receiveSegment;
    private Throwable closeCause;

    /** Puts the element in the next send cell; false once the channel is closed. */
    public boolean trySend(Object element) {
        while (true) {
            long position = senders;
            if (isClosed(position, false)) {
                return false;
            }
            if (SENDERS.compareAndSet(this, position, position + 1)) {
                sendSegment = walk(position / Constants.SEGMENT_SIZE, sendSegment);
                int cell = (int) (position % Constants.SEGMENT_SIZE);
                // A cell that a receiver gave up on is skipped.
                if (sendSegment.cells[cell] == null) {
                    sendSegment.cells[cell] = element;
                    return true;
                }
            }
        }
    }

    /** Closed for send once closed; for receive only when no element is left, or at once when cancelled. */
    public boolean isClosed(long sendersAndStatus, boolean forReceive) {
        long status = sendersAndStatus & ~COUNT;
        if (status == 0) {
            return false;
        }
        return !forReceive || status == CANCELLED || receivers >= (sendersAndStatus & COUNT);
    }

    /** Closes once, with cause; cancel also gives up the queued elements. */
    public boolean close(Throwable cause, boolean cancel) {
        while (true) {
            long current = senders;
            if ((current & ~COUNT) != 0) {
                return false;
            }
            if (SENDERS.compareAndSet(this, current, current | (cancel ? CANCELLED : CLOSED))) {
                // Suspended receivers are not woken here; kotlinx resumes them with the close
                // cause.
                closeCause = cause;
                return true;
            }
        }
    }

    public Throwable getReceiveException() {
        // A plain NoSuchElementException here; kotlinx uses its subclass
        // ClosedReceiveChannelException with the same message.
        return closeCause != null ? closeCause : new NoSuchElementException("Channel was closed");
    }

    /** The segment with this id from start on, or null when it has left the list; the receive segment moves along. */
    public Segment findSegment(long id, Segment start) {
        Segment segment = walk(id, start);
        RECEIVE_SEGMENT.compareAndSet(this, start, segment);
        return segment.id == id ? segment : null;
    }

    private Segment walk(long id, Segment start) {
        Segment segment = start;
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new Segment(segment.id + 1, segment);
            }
            segment = segment.next;
        }
        return segment;
    }

    /**
     * Takes the element of the cell. An empty cell gets the waiter and SUSPEND (SUSPEND_NO_WAITER
     * without one); a cell holding a marker is CELL_FAILED.
     */
    public Object updateCellReceive(Segment segment, int cell, long position, Object waiter) {
        Object state = segment.cells[cell];
        if (state == null) {
            if (waiter == null) {
                return Constants.SUSPEND_NO_WAITER;
            }
            segment.cells[cell] = waiter;
            return Constants.SUSPEND;
        }
        if (state instanceof Token) {
            return Constants.CELL_FAILED;
        }
        segment.cells[cell] = Constants.CELL_FAILED;
        return state;
    }

    /** An unlimited buffer never waits to grow. */
    public void waitExpandBufferCompletion(long position) {
    }

    /** Every position lies in the buffer of an unlimited channel. */
    public long getBufferEnd() {
        return Long.MAX_VALUE;
    }
}
