// Stand-in for Glide's array pool under its other name.
package pool;

import pools.BufferPool;

public final class ByteArrayPool extends BufferPool {
}
