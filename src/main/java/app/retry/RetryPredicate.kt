package app.retry

import kotlinx.coroutines.flow.FlowCollector

/** Whether a failed flow is collected again (FlowOperator 5, retryWhen): the cause and how many retries were made. */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
