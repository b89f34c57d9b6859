// Stand-in for a Glide load option key.
package g4;

public final class b_2 {
    /** The key explore loads set to 40. */
    public static final b_2 b = new b_2();
}
