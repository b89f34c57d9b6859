// Stand-in for a measurement component: the scope that owns it.
package tracking;

public final class Component {
    public final Object owner;

    public Component(Object owner) {
        this.owner = owner;
    }
}
