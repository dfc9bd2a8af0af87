// Stand-in: Mapbox Maps' Expression: a literal, or an operator with its arguments, kept as the style's
// JSON array form (a list of Values whose first element names the operator).
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value

class Expression private constructor(contents: Any?, @Suppress("UNUSED_PARAMETER") raw: Unit) : Value(contents) {
    constructor(value: Boolean) : this(value, Unit)
    constructor(value: Long) : this(value, Unit)
    constructor(value: Double) : this(value, Unit)
    constructor(value: String) : this(value, Unit)
    /** A boolean literal (the SDK's constructor with its flags argument; the flags are not kept). */
    constructor(value: Boolean, @Suppress("UNUSED_PARAMETER") flags: Int) : this(value, Unit)
    /** A list of values: an operator and its arguments, or plain values. */
    constructor(value: List<*>) : this(value, Unit)
    /** A map of values. */
    constructor(value: Map<*, *>) : this(value, Unit)

    /** The literal this expression was made from, where it was made from one. */
    var literalValue: Any? = null

    class ExpressionBuilder(private val operator: String) {
        val arguments = ArrayList<Expression>()

        fun addArgument(argument: Expression): ExpressionBuilder = apply { arguments.add(argument) }

        fun get(key: String): ExpressionBuilder = addArgument(ExpressionBuilder("get").literal(key).build())

        fun literal(value: String): ExpressionBuilder = addArgument(Expression(value))

        fun literal(value: Long): ExpressionBuilder = addArgument(Expression(value))

        /** A list as data: ["literal", [..]]. */
        fun literal(value: List<Any>): ExpressionBuilder =
            addArgument(Expression(listOf(Value("literal"), Value(value.map { Value(it) })), Unit))

        fun linear(): ExpressionBuilder = addArgument(ExpressionBuilder("linear").build())

        fun zoom(): ExpressionBuilder = addArgument(ExpressionBuilder("zoom").build())

        fun build(): Expression = Expression(listOf(Value(operator)) + arguments, Unit)
    }
}
