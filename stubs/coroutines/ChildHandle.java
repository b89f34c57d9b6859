// Stand-in for kotlinx.coroutines.ChildHandle: a job's link to its parent.
package coroutines;

public final class ChildHandle {
    private final Job parent;

    public ChildHandle(Job parent) {
        this.parent = parent;
    }

    public Job getParent() {
        return parent;
    }
}
