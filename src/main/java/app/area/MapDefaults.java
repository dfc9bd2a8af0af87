/*
 * Holds one shared default list containing the single string "NONE", built with
 * IndexOrders.listOf.
 */
package app.area;

import app.meta.IndexOrders;

import java.util.List;

public abstract class MapDefaults {
    public static final List EMPTY_FILTERS = IndexOrders.listOf("NONE");
}
