// Stand-in for a component container's qualified key: a named dependency, matched by identity.
package component;

public final class Provider {
    public final String name;

    public Provider(String name) {
        this.name = name;
    }
}
