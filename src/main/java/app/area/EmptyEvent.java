/*
 * Data-less CityAction; handleEvent matches it by equals against INSTANCE.
 */
package app.area;

public final class EmptyEvent implements CityAction {

    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
