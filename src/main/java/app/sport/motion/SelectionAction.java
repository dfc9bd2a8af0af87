/*
 * Action on the item's type id within the r_2 collection. Mode 1, from the first constructor,
 * returns whether the id is present. Mode 0, from the second, toggles the id, removing it if
 * present and adding it if absent.
 */
package app.sport.motion;

import eb.a_2;

import f0.r_2;

import motion.Motion;

import Pa.p_2;

public final class SelectionAction implements a_2 {
    public final int mode;
    public final r_2 selected;
    public final Motion item;

    /**
     * The constructors differ only in argument order, and that order picks the mode.
     */
    public SelectionAction(r_2 sportState, Motion item) {
        this.mode = 1;
        this.selected = sportState;
        this.item = item;
    }

    public SelectionAction(Motion item, r_2 sportState) {
        this.mode = 0;
        this.item = item;
        this.selected = sportState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                return this.selected.contains(this.item.getType());
            default:
                int typeId = this.item.getType();

                // 把整数类型 ID 装箱成 Integer
                Integer id = typeId;

                // For example, selected holding 2 and 5 with item type 5 ends up holding only 2; a
                // second invoke adds 5 back.
                if (this.selected.contains(id)) {
                    // 取消选中：remove Integer
                    this.selected.remove(id);
                } else {
                    // 选中：add Integer
                    this.selected.add(id);
                }
                return p_2.a;
        }
    }
}
