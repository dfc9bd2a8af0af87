package com.iq.map.baidu

/** Where a marker's drag is: it starts, it is under way, it ended (also the state of a marker at rest). */
enum class DragState {
    START,
    DRAG,
    END
}
