/*
 * Serves chat-user paging, chat accessibility, post reporting and push notification settings by
 * building GraphQL queries or mutations and running them on the shared GraphqlApiClient. Each
 * method builds the operation from its arguments, executes it and passes the response through
 * throwIfFailure. Every method except requestByKey then takes a nested field of the response and
 * passes it through throwExceptionIfNull before returning it. Results come back as plain values
 * rather than wrapped responses.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull

class ApolloDataSource(private val apollo: GraphqlApiClient) :
    PageRequester,
    ApolloRemoteSource,
    RemoteDataSource,
    TopicsRemoteDataSource,
    ChatUsersRemoteSource {

    /**
     * Returns the mutation's data straight from throwIfFailure, with no check on its nested
     * fields; every mutation in this class passes null as the second argument to executeMutation.
     */
    override suspend fun requestByKey(auth0UserId: String): ChatAccessibilityMutation.Data {
        val mutation = ChatAccessibilityMutation(auth0UserId)
        val response = apollo.executeMutation(mutation, null)
        return response.throwIfFailure()
    }

    override suspend fun fetchPage(
        limit: Int,
        cursor: String,
        searchKeyword: String,
        chatUsersOption: ChatUsersOption
    ): Pair<List<EdgesItem3?>, PageInfo> {
        // Only limit is wrapped with asOptional; cursor, option and keyword use asPresent.
        val request = GetChatUsersPaginatedQuery(
            limit = limit.asOptional(),
            cursor = cursor.asPresent(),
            chatUsersOption = chatUsersOption.asPresent(),
            searchKeyword = searchKeyword.asPresent()
        )

        val chatUsers = apollo.executeQuery(request)
            .throwIfFailure()
            .getChatUsers
            .throwExceptionIfNull()
        // edges is copied into an immutable list; if edges is null the safe call yields null, and
        // that null goes to throwExceptionIfNull, while pageInfo is returned unchanged.
        return Pair(chatUsers.edges?.toImmutableList().throwExceptionIfNull(), chatUsers.pageInfo)
    }

    override suspend fun fetchPageWithList(
        limit: Int,
        cursor: String,
        searchKeyword: String,
        chatUsersOption: ChatUsersOption,
        networkIds: List<String>
    ): Pair<List<EdgesItem?>, PageInfo?> {
        // Works like fetchPage but adds a networkIds filter that is passed unwrapped, and the
        // returned pageInfo may be null.
        val request = GetChatUsersByNetworkIdPaginatedQuery(
            limit = limit.asOptional(),
            cursor = cursor.asPresent(),
            chatUsersOption = chatUsersOption.asPresent(),
            searchKeyword = searchKeyword.asPresent(),
            networkIds = networkIds
        )

        val chatUsers = apollo.executeQuery(request)
            .throwIfFailure()
            .chatUsers
            .throwExceptionIfNull()
        return Pair(chatUsers.edges?.toImmutableList().throwExceptionIfNull(), chatUsers.pageInfo)
    }

    override suspend fun fetchCategoryState(categoryGroupName: RequestParams): NotificationSettingsCategory {
        // valueOf needs categoryGroupName.value to match a PushNotificationCategory constant name
        // exactly; otherwise it throws IllegalArgumentException.
        val query = PushNotificationCategoryQuery(
            category = PushNotificationCategory.valueOf(categoryGroupName.value)
        )

        // NETWORK_FIRST is the cache strategy here; the inner notificationSettingsCategory is
        // reached with a safe call, so a null outer field also ends up in throwExceptionIfNull.
        return apollo.queryWithCachePolicy(query, CacheStrategy.NETWORK_FIRST)
            .throwIfFailure()
            .notificationSettingsCategory
            ?.notificationSettingsCategory
            .throwExceptionIfNull()
    }

    override suspend fun fetchByType(postId: String, type: ReportReasonType, entityId: String?): UpdateResult {
        // The reason is mapped by enum name, so every ReportReasonType name used here must also
        // exist in InappropriateReasonPost; entityId, which may be null, is sent as
        // inappropriateReason.
        val mutation = InappropriatePostMutation(
            postId = postId,
            reason = InappropriateReasonPost.valueOf(type.name),
            inappropriateReason = entityId.asPresent()
        )

        return apollo.executeMutation(mutation, null)
            .throwIfFailure()
            .throwExceptionIfNull()
    }

    override suspend fun fetchCategoryFlag(categoryGroupName: RequestParams, pushNotificationAllow: Boolean): NotificationSettingsCategory {
        val mutation = UpdatePushNotificationCategoryAllowConfigMutation(
            category = PushNotificationCategory.valueOf(categoryGroupName.value),
            push_notification_category_allow = pushNotificationAllow
        )

        return apollo.executeMutation(mutation, null)
            .throwIfFailure()
            .notificationSettingsCategory
            ?.notificationSettingsCategory
            .throwExceptionIfNull()
    }

    override suspend fun fetchTypeFlag(typeName: FriendRequestType, pushNotificationForType: Boolean): NotificationSettingsCategoryType {
        // typeName.value selects a PermissionType by name, and that constant is sent as type_id.
        val mutation = UpdatePushNotificationCategoryTypeAllowConfigMutation(
            type_id = PermissionType.valueOf(typeName.value),
            push_notification_category_type_allow = pushNotificationForType
        )

        return apollo.executeMutation(mutation, null)
            .throwIfFailure()
            .notificationSettingsCategoryType
            ?.notificationSettingsCategoryType
            .throwExceptionIfNull()
    }
}
