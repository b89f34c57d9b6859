// Stand-in for the encoder's field descriptor: the name a value is written under.
package encoding;

public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
