package glyph;

/**
 * Name and width of a single character.
 */
public final class CharMetric {
    public final float width;
    public final String name;

    /**
     * Width and name are fixed once constructed.
     */
    public CharMetric(float width, String name) {
        this.width = width; this.name = name;
    }
}
