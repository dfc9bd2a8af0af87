/*
 * Click callback that sends a TabClick to PlaceSearchViewModel.onAction. Tab 0 sends index 0, and
 * any other tab value sends index 1.
 */
package app.background;

import kotlin.Unit;
import eb.ClickCallback;

public final class TabClickAction implements ClickCallback {
    public final int tabIndex;
    public final PlaceSearchViewModel viewModel;

    public TabClickAction(PlaceSearchViewModel viewModel, int tabIndex) {
        this.tabIndex = tabIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A new TabClick is built on every click. Because equality is by index, two clicks on the
        // same tab produce equal actions.
        switch (tabIndex) {
            case 0: {
                TabClick tabClick = new TabClick(0);
                this.viewModel.onAction(tabClick);
                break;
            }
            default: {
                TabClick tabClick = new TabClick(1);
                this.viewModel.onAction(tabClick);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
