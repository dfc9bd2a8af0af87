package z9;

/**
 * Binding: Mapbox Maps' style sources other than GeoJSON, as the recovered style plugin makes one by its type when it
 * reads a source back (kind 0 image, 1 raster-dem, 2 raster, 3 vector): the source's id and properties (y9.c_2); the
 * stand-in draws none of them.
 */
public final class d_2 extends y9.c_2 {
    public final int a;

    public d_2(String sourceId, int kind) {
        super(sourceId);
        this.a = kind;
    }
}
