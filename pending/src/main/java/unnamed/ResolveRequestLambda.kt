/*
 * Both functions resolve the channel query first and return a failure without touching the
 * repository if resolving fails. On success they split the query into channel type and id and get
 * that channel's group from the resolved chat dependency. resolveRequestFetch then fetches with
 * forceRefresh set. resolveRequestLessThan instead runs a LESS_THAN pagination request from
 * pageTag.
 */
package unnamed

suspend fun resolveRequestFetch(
    query: String,
    repository: ChatRepository,
    pageTag: Int,
): ChatResult = when (val result = ChannelResolver.resolve(query)) {
    is SuccessResult -> {
        val (channelType, channelId) = CidUtils.parseChannelId(query)
        val chatRepository = AppUtils.resolveChatDependency(repository)
        chatRepository.getAsync(channelType, channelId).fetchGroup(pageTag = pageTag, forceRefresh = true)
    }
    is Failure -> Failure(result.value)
}

suspend fun resolveRequestLessThan(
    query: String,
    repository: ChatRepository,
    pageTag: Int,
): ChatResult =
    when (val result = ChannelResolver.resolve(query)) {
        is SuccessResult -> {
            val (channelType, channelId) = CidUtils.parseChannelId(query)
            val chatRepository = AppUtils.resolveChatDependency(repository)
            val group =
                chatRepository.getAsync(
                    channelType,
                    channelId
                )
            // The older-loading flag is raised before the request runs, and a null loadingOlder
            // skips this step without error.
            group.state.loadingOlder?.value = true
            group.runRequest(group.createRequest(PaginationDirection.LESS_THAN, pageTag, null))
        }
        is Failure -> result
    }
