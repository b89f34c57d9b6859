// Stand-in for Play services' ObjectWrapper: an object handed across the ads SDK's boundary.
package dynamic;

public final class ObjectHandle {
    public final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }
}
