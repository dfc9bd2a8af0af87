/*
 * Two stroke visibility states; getValue returns the fixed string given to each constant.
 */
package stroke;

public enum StrokeVisibility implements StrokeValue {
    VISIBLE("visible"),
    NONE("none");

    public final String value;

    StrokeVisibility(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
