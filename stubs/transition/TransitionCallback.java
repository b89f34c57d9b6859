// Stand-in for a transition listener.
package transition;

public abstract class TransitionCallback {
    public abstract void onTransition(TransitionEvent event);
}
