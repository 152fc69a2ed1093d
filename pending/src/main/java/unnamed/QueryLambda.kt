/*
 * Suspending function object that sends a query through one of two repositories of the owning view
 * model, chosen by mode.
 */
package unnamed

class QueryLambda(
    private val owner: ContentActionsViewModel,
    private val query: String,
    private val mode: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Mode 0 submits with the owner's contentId; every other mode value uses actionsRepository
        // without it.
        when (mode) {
            0 -> owner.repository.submit(query, owner.contentId)
            else -> owner.actionsRepository.submit(query)
        }
    }
}
