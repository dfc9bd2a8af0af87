package app.map.expression

/** A style expression being built (an operator and its arguments). */
typealias ExpressionBuilder = com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
