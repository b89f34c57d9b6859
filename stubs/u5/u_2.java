// Stand-in for the ads SDK's FullScreenContentCallback.
package u5;

public abstract class u_2 {
    /** The ad was clicked. */
    public abstract void a();

    /** The ad was dismissed. */
    public abstract void b();

    /** The ad was shown. */
    public abstract void d();
}
