// Stand-in for Glide Preconditions: argument checks.
package t4;

public final class f_2 {

    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
