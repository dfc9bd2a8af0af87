package t

/**
 * Binding: paging's Pager flow lambda (`{ pagingSourceFactory() }`, what Pager hands its PageFetcher when the
 * factory is a plain function): each generation asks [factory] for a new PagingSource. [completion] and
 * [kind] are the merged lambda's continuation (null here) and case.
 */
class ActionFlow(
    private val factory: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = factory()
}
