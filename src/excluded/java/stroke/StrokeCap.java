/*
 * Lists three stroke cap styles; getValue returns the lowercase string each constant was built
 * with.
 */
package stroke;

public enum StrokeCap implements StrokeValue {
    BUTT("butt"),
    ROUND("round"),
    SQUARE("square");

    public final String value;

    StrokeCap(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
