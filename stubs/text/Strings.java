// Stand-in for kotlin.text.StringsKt: string helpers.
package text;

public final class Strings {
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
