/*
 * Answers a Boolean question about an ItemGroup's items by passing each item id to
 * SportRowContent.isSupported. Kind 0 asks whether all items are supported, while kind 1 and every
 * other kind ask whether any is. The list is read on each invoke, not at construction, and the
 * result is returned boxed as a Boolean.
 */
package app.flow;

import app.model.ItemEntry;
import app.model.ItemGroup;
import app.sport.SportRowContent;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ItemListCheck implements Function0 {
    /**
     * Only 0 selects the all-supported check; 1 and any other value give the same any-supported
     * check.
     */
    public final int kind;
    public final ItemGroup source;

    public ItemListCheck(ItemGroup tab, int i) {
        this.kind = i;
        this.source = tab;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // true when every item is supported (also for an empty list)
                boolean isAllSupported;
                List items2 = this.source.getItems();
                // A null list counts like an empty one and gives true here.
                if (items2 != null && !items2.isEmpty()) {
                    Iterator it = items2.iterator();
                    do {
                        if (!it.hasNext()) {
                            return true;
                        }
                    } while (SportRowContent.isSupported(((ItemEntry) it.next()).getId()));
                    isAllSupported = false;
                    return isAllSupported;
                }
                isAllSupported = true;
                return isAllSupported;
            }
            case 1: {
                // true when at least one item is supported
                boolean isAnySupported;
                List items3 = this.source.getItems();
                // For this check a null or empty list gives false.
                if (items3 != null && !items3.isEmpty()) {
                    Iterator it2 = items3.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return false;
                        }
                    } while (!SportRowContent.isSupported(((ItemEntry) it2.next()).getId()));
                    isAnySupported = true;
                    return isAnySupported;
                }
                isAnySupported = false;
                return isAnySupported;
            }
            // Identical to case 1, so any kind other than 0 or 1 behaves as the any-supported
            // check.
            default: {
                boolean isAnySupported;
                List items4 = this.source.getItems();
                if (items4 != null && !items4.isEmpty()) {
                    Iterator it3 = items4.iterator();
                    do {
                        if (!it3.hasNext()) {
                            return false;
                        }
                    } while (!SportRowContent.isSupported(((ItemEntry) it3.next()).getId()));
                    isAnySupported = true;
                    return isAnySupported;
                }
                isAnySupported = false;
                return isAnySupported;
            }
        }
    }
}
