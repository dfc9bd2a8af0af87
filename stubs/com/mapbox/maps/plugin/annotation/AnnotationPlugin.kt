// Stand-in: Mapbox Maps' annotation plugin of a MapView (com.mapbox.maps.plugin.annotation.annotations):
// it holds the view's annotation managers and puts their sources and layers into each style that loads.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.Style

class AnnotationPlugin(val mapView: MapView) {
    val managers = ArrayList<AnnotationManagerImpl<*, *>>()

    fun <M : AnnotationManagerImpl<*, *>> register(manager: M): M {
        managers.add(manager)
        mapView.mapboxMap.style?.let { manager.attach(it) }
        return manager
    }

    /** A tap at x, y (view pixels): the topmost manager with an annotation there that handles it. */
    fun onTap(x: Float, y: Float): Boolean = managers.reversed().any { it.onTap(x, y) }

    fun onStyleLoaded(style: Style) {
        managers.forEach { it.attach(style) }
    }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
