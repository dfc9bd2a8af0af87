package z9;

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

/** Binding: Mapbox Maps' GeoJsonSource.Builder (stand-in); a = build(), the source wrapped (z9.c_2). */
public final class a_2 {
    private final GeoJsonSource.Builder r;

    public a_2(String sourceId) {
        this.r = new GeoJsonSource.Builder(sourceId);
    }

    /** build(). */
    public c_2 a() {
        return new c_2(r.build());
    }
}
