// Stand-in for a component factory: builds its component from a container.
package component;

import platform.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
