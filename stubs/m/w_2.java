package m;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Binding: androidx.appcompat.view.menu.MenuPresenter.Callback; b = onCloseMenu, j = onOpenSubMenu. */
public interface w_2 extends MenuPresenter.Callback {
    /** onCloseMenu(menu, allMenusAreClosing) */
    void b(l_2 menu, boolean allMenusAreClosing);

    /** onOpenSubMenu(subMenu) */
    boolean j(l_2 menu);

    /**
     * l_2.wrap keeps one wrapper per menu and gives null for a null menu.
     */
    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) { b(l_2.wrap(menu), allMenusAreClosing); }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) { return j(l_2.wrap(subMenu)); }
}
