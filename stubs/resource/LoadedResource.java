// Stand-in for Glide's resource: the decoded value.
package resource;

public final class LoadedResource {
    public final Object value;

    public LoadedResource(Object value) {
        this.value = value;
    }
}
