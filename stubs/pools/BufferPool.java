// Stand-in for Glide's array pool: reuses released byte buffers.
package pools;

import java.util.ArrayList;

public class BufferPool {
    private final ArrayList<byte[]> free = new ArrayList<>();

    /** A released buffer of at least size bytes, or a new one. */
    public synchronized Object acquire(int size, Class<?> type) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void release(Object buffer) {
        // Every released buffer is kept, while Glide's array pool evicts past its byte limit.
        free.add((byte[]) buffer);
    }
}
