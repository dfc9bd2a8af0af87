// Stand-in: Mapbox Maps' Style: the sources and layers of a loaded map style, kept as data (no tiles are
// fetched or drawn). A style given as JSON, or an app asset's (asset://), brings its sources and layers; any
// other style URI starts empty.
package com.mapbox.maps;

import com.mapbox.bindgen.Value;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** The SDK's default style URI (Mapbox Standard). */
    public static final String STANDARD = "mapbox://styles/mapbox/standard";

    private final String styleUri;
    private final Map<String, Map<String, Value>> sources = new LinkedHashMap<>();
    private final List<Map<String, Value>> layers = new ArrayList<>();
    boolean loaded;

    Style(String style) {
        this(style.trim().startsWith("{") ? "" : style, style.trim().startsWith("{") ? style : null);
    }

    /** A style of [uri] whose JSON is [styleJson] (none for a style URI read from no file). */
    Style(String uri, String styleJson) {
        styleUri = uri;
        if (styleJson == null) {
            return;
        }
        String text = styleJson.trim();
        try {
            JSONObject json = new JSONObject(text);
            JSONObject src = json.optJSONObject("sources");
            if (src != null) {
                for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                    String id = it.next();
                    addStyleSource(id, props(src.getJSONObject(id)));
                }
            }
            JSONArray lay = json.optJSONArray("layers");
            for (int i = 0; lay != null && i < lay.length(); i++) {
                addStyleLayer(props(lay.getJSONObject(i)), null);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("style JSON: " + e.getMessage(), e);
        }
    }

    private static Map<String, Value> props(JSONObject json) throws JSONException {
        @SuppressWarnings("unchecked")
        Map<String, Value> map = (Map<String, Value>) toValue(json).getContents();
        return map;
    }

    /** JSON as bindgen Values: objects become HashMaps and arrays Lists of Values, numbers Long or Double. */
    static Value toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            HashMap<String, Value> map = new HashMap<>();
            JSONObject o = (JSONObject) json;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, toValue(o.get(key)));
            }
            return new Value(map);
        }
        if (json instanceof JSONArray) {
            ArrayList<Value> list = new ArrayList<>();
            JSONArray a = (JSONArray) json;
            for (int i = 0; i < a.length(); i++) {
                list.add(toValue(a.get(i)));
            }
            return new Value(list);
        }
        if (json instanceof Integer || json instanceof Long) {
            return new Value(((Number) json).longValue());
        }
        if (json instanceof Number) {
            return new Value(((Number) json).doubleValue());
        }
        return new Value(json == JSONObject.NULL ? null : json);
    }

    public String getStyleURI() {
        return styleUri;
    }

    public boolean isStyleLoaded() {
        return loaded;
    }

    public List<StyleObjectInfo> getStyleSources() {
        List<StyleObjectInfo> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Value>> e : sources.entrySet()) {
            list.add(new StyleObjectInfo(e.getKey(), text(e.getValue().get("type"))));
        }
        return list;
    }

    public List<StyleObjectInfo> getStyleLayers() {
        List<StyleObjectInfo> list = new ArrayList<>();
        for (Map<String, Value> layer : layers) {
            list.add(new StyleObjectInfo(text(layer.get("id")), text(layer.get("type"))));
        }
        return list;
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }

    public boolean styleLayerExists(String layerId) {
        return indexOf(layerId) >= 0;
    }

    /**
     * Properties come as a Map of Values here, where the SDK's Style takes a single Value.
     */
    public void addStyleSource(String sourceId, Map<String, Value> properties) {
        // A duplicate id throws IllegalStateException in this stub, where the SDK's Style returns
        // an error in its Expected result instead of throwing.
        if (sources.containsKey(sourceId)) {
            throw new IllegalStateException("Source " + sourceId + " already exists");
        }
        sources.put(sourceId, new HashMap<>(properties));
    }

    /** Adds a layer above or below the named layer, at an index, or on top when no position is given. */
    public void addStyleLayer(Map<String, Value> properties, LayerPosition position) {
        String id = text(properties.get("id"));
        // A missing or duplicate layer id also throws here, while the SDK reports it as an
        // Expected error.
        if (id == null || styleLayerExists(id)) {
            throw new IllegalStateException("Layer " + id + (id == null ? " has no id" : " already exists"));
        }
        int index = layers.size();
        if (position != null) {
            if (position.getAbove() != null && indexOf(position.getAbove()) >= 0) {
                index = indexOf(position.getAbove()) + 1;
            } else if (position.getBelow() != null && indexOf(position.getBelow()) >= 0) {
                index = indexOf(position.getBelow());
            } else if (position.getAt() != null) {
                index = Math.max(0, Math.min(layers.size(), position.getAt()));
            }
        }
        layers.add(index, new HashMap<>(properties));
    }

    public void setStyleLayerProperty(String layerId, String property, Value value) {
        int i = indexOf(layerId);
        // An unknown layer throws here, unlike the SDK, which returns an Expected error.
        if (i < 0) {
            throw new IllegalStateException("Layer " + layerId + " is not in the style");
        }
        layers.get(i).put(property, value);
    }

    public StylePropertyValue getStyleLayerProperty(String layerId, String property) {
        int i = indexOf(layerId);
        return valueOf(i < 0 ? null : layers.get(i).get(property));
    }

    public void setStyleSourceProperty(String sourceId, String property, Value value) {
        Map<String, Value> source = sources.get(sourceId);
        // As with layers, an unknown source throws here, where the SDK returns an Expected error.
        if (source == null) {
            throw new IllegalStateException("Source " + sourceId + " is not in the style");
        }
        source.put(property, value);
    }

    public StylePropertyValue getStyleSourceProperty(String sourceId, String property) {
        Map<String, Value> source = sources.get(sourceId);
        return valueOf(source == null ? null : source.get(property));
    }

    private static StylePropertyValue valueOf(Value value) {
        if (value == null) {
            return new StylePropertyValue(new Value(null), StylePropertyValueKind.UNDEFINED);
        }
        // An expression is an array whose first element names its operator
        Object contents = value.getContents();
        boolean expression = contents instanceof List && !((List<?>) contents).isEmpty()
                && ((List<?>) contents).get(0) instanceof Value
                && ((Value) ((List<?>) contents).get(0)).getContents() instanceof String;
        return new StylePropertyValue(value, expression ? StylePropertyValueKind.EXPRESSION : StylePropertyValueKind.CONSTANT);
    }

    private int indexOf(String layerId) {
        for (int i = 0; i < layers.size(); i++) {
            if (layerId.equals(text(layers.get(i).get("id")))) {
                return i;
            }
        }
        return -1;
    }

    private static String text(Value value) {
        return value == null || value.getContents() == null ? null : value.getContents().toString();
    }
}
