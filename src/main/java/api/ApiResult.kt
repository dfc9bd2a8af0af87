package api

/**
 * Plain answer of calls that return no data, in the shape of the server's error bodies.
 */
data class ApiResult(
    val bizCode: Int = 0,
    val message: String = "",
)
