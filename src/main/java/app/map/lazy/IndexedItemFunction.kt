package app.map.lazy

/** A lazy list's per-item lambda over a list (key, span or content type of items[index]): T.J_2 under this name. */
typealias IndexedItemFunction = T.J_2
