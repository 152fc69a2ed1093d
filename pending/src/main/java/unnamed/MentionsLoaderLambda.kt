/*
 * Runs one of five suspendable jobs, chosen by kind, that load channels, post a comment, search
 * mention users or fetch a page of lessons. The three generic fields owner, first and second and
 * third are cast to different types in each branch, so the constructor arguments must match the
 * layout the chosen kind expects. Kinds 2 and 3 read the view model from first, which is the
 * layout the secondary constructor builds. Results go back to the view models through their
 * observable state rather than through the return value, except for kind 0.
 */
package unnamed

class MentionsLoaderLambda(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Leaves owner null and shifts the view model into first, which is the layout that kinds 2 and
     * 3 expect.
     */
    constructor(viewModel: BaseViewModel, scope: String?, query: String?, kind: Int) :
        this(null, viewModel, scope, query, kind)

    override suspend fun invoke(): Any? {
        return when (kind) {
            // Only this branch returns a useful value: the result of executing the channel query
            // built from the client and context owner.
            0 -> AppUtils3.createChannelQuery(owner as ChatClient2, first as CoroutineContextOwner)
                .execute(second as QueryChannelsRequest2, third as AttachmentQueryBuilder)
            1 -> {
                val viewModel = owner as CommentReactionViewModel
                val comments = (viewModel.commentsRepository as CommentsRepositoryImpl)
                    .postComment(viewModel.postId, first as String, second as String, third as List<*>)
                // The comment flow is collected here, so this call suspends until that flow
                // completes.
                val postHandler = MentionsCollector(viewModel, 2)
                comments.collect(postHandler)
                Unit
            }
            2 -> {
                val viewModel = first as CommentReactionViewModel
                val scope = second as String?
                val query = third as String?
                try {
                    // A non-null scope switches the search from friends to the wider network, and
                    // the scope is also passed through to the search.
                    val updatedMentions = (viewModel.mentionsUseCase.repository as ObjectHolder).searchUsers(
                        if (scope != null) MentionScope.NETWORK else MentionScope.FRIEND,
                        scope,
                        query,
                    )
                    viewModel.mentionUsers.postValue(updatedMentions)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    // A failed search is logged and swallowed, so mentionUsers keeps its previous
                    // value.
                    val err = "Error: mentionUsersQuery" + Unit
                    if (err.isNotEmpty()) {
                        AppLogger.getInstance()
                            .log(err)
                    }
                    Logger2.logError(error)
                }
                Unit
            }
            // Mirrors kind 2 for the post-creation screen, writing to that view model's
            // mentionUsers instead.
            3 -> {
                val viewModel = first as CreatePostViewModel
                val scope = second as String?
                val query = third as String?
                try {
                    val updatedMentions = (viewModel.mentionsUseCase.repository as ObjectHolder).searchUsers(
                        if (scope != null) MentionScope.NETWORK else MentionScope.FRIEND,
                        scope,
                        query,
                    )
                    viewModel.mentionUsers.postValue(updatedMentions)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    val err = "Error: mentionUsersQuery" + Unit
                    if (err.isNotEmpty()) {
                        AppLogger.getInstance()
                            .log(err)
                    }
                    Logger2.logError(error)
                }
                Unit
            }
            else -> {
                val scope = second as String?
                val viewModel = owner as NetworkEventsViewModel
                // Reads a page from the data source, keyed by the cursor in first, the optional
                // scope and the channel type's name.
                val result3 = (viewModel.repository.dataSource as TaskDispatcher3)
                    .fetchPage(20, first as String, second as String?, (third as ChannelType).name) as LessonsResult
                val pageData = result3.data
                val updatedLessonsResult = if (pageData.items.isNotEmpty()) {
                    val current = viewModel.state.value
                    // Merging happens only when a page is already shown and scope is non-null;
                    // otherwise the new page replaces the old one. The new items come before the
                    // old ones, so loading pages A then B leaves B's items followed by A's, with
                    // B's cursor and paging flags.
                    if (current is ValueHolder && scope != null) {
                        // Merge the freshly loaded page with the items already shown
                        val previousItems = (current.value as LessonsResult).data.items
                        ValueHolder(
                            LessonsResult(
                                EpoxyPaginationData(
                                    pageData.cursor,
                                    CollectionUtils.concat(pageData.items, previousItems),
                                    pageData.hasNextPage,
                                    pageData.hasPreviousPage,
                                )
                            )
                        )
                    } else {
                        ValueHolder(result3)
                    }
                } else if (NetworkUtils.isConnected()) {
                    // An empty page while online becomes EmptyState when no scope was given and
                    // ReadyState when one was. Offline, it becomes EmptyAdapter.
                    if (scope == null) EmptyState() else ReadyState()
                } else {
                    EmptyAdapter()
                }
                viewModel.state.postValue(updatedLessonsResult)
                Unit
            }
        }
    }
}
