// Stand-in for Material's BaseTransientBottomBar: a bar that is up until it is dismissed once.
package toggles;

public class ToggleHolder {
    /** The event that dismissed the bar, or -1 while it is up. */
    public int dismissEvent = -1;

    /** A bar already dismissed keeps its first event. */
    public void dismiss(int event) {
        if (dismissEvent < 0) {
            dismissEvent = event;
        }
    }
}
