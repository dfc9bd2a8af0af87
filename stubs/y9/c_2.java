package y9;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.F_2;

import java.util.HashMap;

/**
 * Binding: Mapbox Maps' style Source (stand-in com.mapbox.maps.extension.style.sources.Source), the shrunk base of
 * the sources the recovered code makes: c() = sourceProperties, e() = volatileSourceProperties, d = delegate (the
 * style it is bound to).
 */
public abstract class c_2 {
    private final String sourceId;
    private final HashMap<String, Value> sourceProperties = new HashMap<>();
    private final HashMap<String, Value> volatileSourceProperties = new HashMap<>();
    private F_2 delegate;

    protected c_2(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** sourceProperties. */
    public HashMap<String, Value> c() {
        return sourceProperties;
    }

    /** volatileSourceProperties. */
    public HashMap<String, Value> e() {
        return volatileSourceProperties;
    }

    /** delegate. */
    public F_2 getD() {
        return delegate;
    }

    public void setD(F_2 style) {
        delegate = style;
    }
}
