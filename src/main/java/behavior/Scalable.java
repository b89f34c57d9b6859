/*
 * Implemented by elements a drag can resize; InteractionMode calls it on every move.
 */
package behavior;

import util.Endpoints;

/**
 * An element that can be fitted into the rectangle two endpoints span.
 */
public interface Scalable {
    void scaleToRect(Endpoints endpoints);
}
