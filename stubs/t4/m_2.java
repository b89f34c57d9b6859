// Stand-in for Glide Util: the hex digits.
package t4;

public final class m_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
