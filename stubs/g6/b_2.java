// Stand-in for the ads SDK's ad load callback.
package g6;

import u5.l_2;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void e(Object ad);

    /** The load failed. */
    public abstract void c(l_2 error);
}
