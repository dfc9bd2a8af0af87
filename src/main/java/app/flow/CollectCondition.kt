package app.flow

/** The condition a flow's values are taken under (FlowOperator 7, takeWhile): the first value that fails it ends the flow. */
fun interface CollectCondition {
    suspend fun test(value: Any?): Boolean
}
