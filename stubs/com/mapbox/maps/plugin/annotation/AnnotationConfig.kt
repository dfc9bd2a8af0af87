// Stand-in: Mapbox Maps' AnnotationConfig: the ids of an annotation manager's layer and source, and where
// the layer goes.
package com.mapbox.maps.plugin.annotation

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
    val annotationSourceOptions: AnnotationSourceOptions? = null,
)

data class AnnotationSourceOptions(val tolerance: Double? = null)
