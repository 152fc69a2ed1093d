/*
 * Passes dispatcher to BaseViewModel and stores a repository plus nullable itemId and itemType.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class ReactionsFetcher(
    private val reactionsRepository: ResourceDataSource,
    dispatcher: CoroutineDispatcher,
    val itemId: String?,
    val itemType: String?
) : BaseViewModel(dispatcher)
