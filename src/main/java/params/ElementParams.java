/*
 * Carries a drag's endpoints, fixed at construction, into EditorMode.createRealElement.
 */
package params;

import util.Endpoints;

/**
 * What a drag gesture hands to a new element: the corners of the dragged rectangle.
 */
public final class ElementParams {
    public final Endpoints endpoints;

    public ElementParams(Endpoints endpoints) {
        this.endpoints = endpoints;
    }
}
