// Stand-in: Mapbox Maps' annotation plugin of a MapView (com.mapbox.maps.plugin.annotation.annotations):
// it holds the view's annotation managers and puts their sources and layers into each style that loads.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.Style

class AnnotationPlugin(val mapView: MapView) {
    internal val managers = ArrayList<AnnotationManagerImpl<*, *>>()

    fun <M : AnnotationManagerImpl<*, *>> register(manager: M): M {
        managers.add(manager)
        mapView.mapboxMap.style?.let { manager.attach(it) }
        return manager
    }

    fun onStyleLoaded(style: Style) {
        managers.forEach { it.attach(style) }
    }
}

val MapView.annotations: AnnotationPlugin
    get() = annotationPlugin
