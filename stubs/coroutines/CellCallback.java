// Stand-in for kotlinx.coroutines.Waiter: a suspended channel party parked in a cell.
package coroutines;

import channels.Segment;

public interface CellCallback {
    void invokeOnCancellation(Segment segment, int index);
}
