/*
 * Final InteractionMode subclass that only forwards its constructor arguments upward.
 */
package app.editor.base;

public final class ConcreteInteractionMode extends InteractionMode {

    public ConcreteInteractionMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }
}
