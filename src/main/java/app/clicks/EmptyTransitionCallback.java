/*
 * Transition callback that does nothing for any kind: onTransition returns at once whatever kind
 * holds, and onEnter and onExit have empty bodies.
 */
package app.clicks;

import transition.TransitionCallback;
import transition.TransitionEvent;

public final class EmptyTransitionCallback extends TransitionCallback {
    public final int kind;

    public EmptyTransitionCallback(int kind) {
        super();
        this.kind = kind;
    }

    private final void onEnter(TransitionEvent event) {
    }

    private final void onExit(TransitionEvent event) {
    }

    @Override
    public final void onTransition(TransitionEvent event) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }
}
