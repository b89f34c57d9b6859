// Stand-in for kotlinx.coroutines.channels.ChannelSegment: a run of SEGMENT_SIZE cells in a linked list.
package channels;

public final class Segment {
    public final long id;
    public final Object[] cells = new Object[Constants.SEGMENT_SIZE];
    public Segment prev;
    public Segment next;
    private int cleaned;

    public Segment(long id, Segment prev) {
        this.id = id;
        this.prev = prev;
    }

    /** Drops the link back once the cells before are done with. */
    public void cleanPrev() {
        prev = null;
    }

    /** Counts an abandoned cell; once all are, the segment leaves the list, unless it is the last. */
    public void onSlotCleaned() {
        // Removal here depends only on the cleaned count, while kotlinx also waits until no
        // channel pointer still references the segment.
        if (++cleaned == cells.length && next != null) {
            next.prev = prev;
            if (prev != null) {
                prev.next = next;
            }
        }
    }
}
