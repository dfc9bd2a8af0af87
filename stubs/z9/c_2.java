package z9;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.F_2;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import stubs.bind.Wrap;

/** Binding: Mapbox Maps' GeoJsonSource (stand-in), wrapped; f = featureCollection(value, dataId), d = delegate. */
public final class c_2 extends y9.c_2 implements Wrap {
    public final GeoJsonSource r;

    public c_2(GeoJsonSource r) {
        super(r.getSourceId());
        this.r = r;
    }

    @Override
    public Object real() {
        return r;
    }

    /** delegate = style: the source's data then goes to that style. */
    @Override
    public void setD(F_2 style) {
        super.setD(style);
        r.setDelegate(style == null ? null : style.r);
    }

    /** featureCollection(value, dataId). */
    public c_2 f(FeatureCollection value, String dataId) {
        r.featureCollection(value, dataId);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 c ? c.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }
}
