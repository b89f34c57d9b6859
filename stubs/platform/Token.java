// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker compared by identity.
package platform;

public final class Token {
    public final String name;

    public Token(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
