// Stand-in for Play services' object wrapper: a reference handed across the ads boundary.
package wrapping;

public final class ObjectRef {
    public final Object value;

    public ObjectRef(Object value) {
        this.value = value;
    }
}
