// Stand-in: Mapbox Maps' style Source: its properties, kept on the source and, once it is in a style, in
// the style too.
package com.mapbox.maps.extension.style.sources

import com.mapbox.bindgen.Value
import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {
    internal val sourceProperties = LinkedHashMap<String, Value>()
    var delegate: Style? = null

    abstract fun getType(): String

    protected fun setProperty(name: String, value: Value) {
        sourceProperties[name] = value
        delegate?.setStyleSourceProperty(sourceId, name, value)
    }

    fun bindTo(style: Style) {
        style.addStyleSource(sourceId, HashMap(sourceProperties).apply { put("type", Value(getType())) })
        delegate = style
    }
}
