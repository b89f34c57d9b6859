// Stand-in for the AndroidX window decor panel: its feature, menu and whether it is open.
package windowdecor;

import menu.MenuModel;

public final class PanelState {
    public final int featureId;
    public final MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId, MenuModel menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
