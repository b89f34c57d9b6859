package app.editor.base;

/**
 * Adds no behaviour of its own. Every call goes to InteractionMode.
 */
public final class ConcreteInteractionMode extends InteractionMode {

    public ConcreteInteractionMode(int mode, boolean enableMoveBoarderDetection) {
        super(mode, enableMoveBoarderDetection);
    }
}
