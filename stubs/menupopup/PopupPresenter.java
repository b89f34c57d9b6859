// Stand-in for the AndroidX popup menu presenter: its menu and the callback it reports to.
package menupopup;

import menu.MenuCallback;
import menu.MenuModel;

public final class PopupPresenter {
    public final MenuModel menu;
    public MenuCallback callback;

    public PopupPresenter(MenuModel menu) {
        this.menu = menu;
    }
}
