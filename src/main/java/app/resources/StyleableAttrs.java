/*
 * Holds one shared array of attribute resource ids; code that reads styled attributes addresses
 * the results by position, so the order matters.
 */
package app.resources;

public abstract class StyleableAttrs {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969209, 2130969578, 2130969653, 2130969667};
}
