package app.util6

/** A scan setting: the key that DispatchedAction 3 pairs with a class in a one-entry map; no caller reads a member. */
class ScanConfig
