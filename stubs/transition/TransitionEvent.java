// Stand-in for a transition event: the state left and the state entered.
package transition;

public final class TransitionEvent {
    public final int from;
    public final int to;

    public TransitionEvent(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
