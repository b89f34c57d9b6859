package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import com.android.internal.view.menu.MenuPresenter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import menupopup.PopupPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import windowdecor.DelegateImpl;
import windowdecor.PanelState;

@RunWith(RobolectricTestRunner.class)
public class CallbackRouterMenuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MenuModel root = new MenuModel(activity);
    private final SubMenuModel sub = new SubMenuModel(activity, root, root.add("More"));
    private final List<Object> heard = new ArrayList<>();

    /** Records what the named methods of the interface are told, and answers true. */
    private <T> T hearing(Class<T> type, String... names) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (List.of(names).contains(m.getName())) {
                heard.add(m.getName());
                heard.addAll(List.of(a));
            }
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        }));
    }

    private DelegateImpl decor() {
        Window window = activity.getWindow();
        window.setCallback(hearing(Window.Callback.class, "onPanelClosed", "onMenuOpened"));
        return new DelegateImpl(window);
    }

    @Test
    public void decorClosesTheRootPanelOfASubmenu() {
        DelegateImpl decor = decor();
        PanelState panel = new PanelState(0, root);
        panel.isOpen = true;
        decor.panels = new PanelState[]{null, panel};
        CallbackRouter router = new CallbackRouter(13, decor);
        router.onCloseMenu(sub, false);
        assertFalse(panel.isOpen);
        assertEquals(List.of("onPanelClosed", 0, root), heard.subList(0, 3));
        heard.clear();
        panel.isOpen = true;
        router.onCloseMenu(root, false);
        assertFalse(panel.isOpen);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void decorTellsTheWindowOfRootMenusOnlyWhileAlive() {
        DelegateImpl decor = decor();
        decor.hasActionBar = true;
        CallbackRouter router = new CallbackRouter(13, decor);
        assertTrue(router.onSubMenuSelected(root));
        assertTrue(router.onSubMenuSelected(sub));
        decor.destroyed = true;
        assertTrue(router.onSubMenuSelected(root));
        assertEquals(List.of("onMenuOpened", 108, root), heard);
    }

    @Test
    public void presenterClosesTheWholeMenuAndForwardsSubmenus() {
        MenuPresenter rootPresenter = hearing(MenuPresenter.class, "onCloseMenu");
        root.addMenuPresenter(rootPresenter);
        PopupPresenter presenter = new PopupPresenter(root);
        CallbackRouter router = new CallbackRouter(0, presenter);
        assertFalse(router.onSubMenuSelected(sub));
        presenter.callback = new MenuCallback() {
            @Override
            public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
                heard.add(menu);
            }

            @Override
            public boolean onSubMenuSelected(MenuModel submenu) {
                heard.add(submenu);
                return true;
            }
        };
        router.onCloseMenu(sub, true);
        assertEquals(List.of("onCloseMenu", root, false, sub), heard);
        heard.clear();
        assertFalse(router.onSubMenuSelected(root));
        assertTrue(router.onSubMenuSelected(sub));
        assertSame(sub, heard.get(0));
    }
}
