// Stand-in for the ads SDK's AdError: a code and its message.
package u5;

public final class l_2 {
    public final int a;
    public final String b;

    public l_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
