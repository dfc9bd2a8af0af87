package z9;

/**
 * Binding: Mapbox Maps' other sources, merged (kind 0 image, 1 raster-dem, 2 raster, 3 vector: from the source types
 * the recovered code makes each for). The stand-in style has no tiles, so they are kept as their properties only.
 */
public final class d_2 extends y9.c_2 {
    private static final String[] TYPES = {"image", "raster-dem", "raster", "vector"};
    private final int kind;

    public d_2(String sourceId, int kind) {
        super(sourceId);
        this.kind = kind;
    }

    /** getType(). */
    public String getType() {
        return TYPES[kind];
    }
}
