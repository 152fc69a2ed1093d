/*
 * Hands a finished member-query result to each plugin registered on the ChatClient, in list order.
 * Along with the result, each plugin gets the channel type and id, the limit and offset, the
 * filter, the sort and the member list. Nothing is returned, and with no plugins nothing happens.
 */
package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySortByField

suspend fun queryMembers(
    chatClient: ChatClient,
    channelTypeArg: String,
    channelIdArg: String,
    limitArg: Int,
    offsetArg: Int,
    filterArg: FilterObject,
    sortArg: QuerySortByField<Member>,
    membersArg: List<Member>,
    result: Result<List<Member>>
) {
    chatClient.plugins.forEach { plugin ->
        chatClient.logger.v {
            "[queryMembers] #doOnResult; plugin: ${plugin::class.qualifiedName}"
        }
        plugin.onQueryMembers(
            result,
            channelTypeArg,
            channelIdArg,
            limitArg,
            offsetArg,
            filterArg,
            sortArg,
            membersArg,
        )
        // The result never changes inside the loop, so every plugin's entry logs the same summary:
        // a member count on success, or the failure's string form.
        chatClient.logger.v {
            "[queryMembers] result: ${
                when (result) {
                    is Result.Success -> "Members(count=${result.value.size})"
                    is Result.Failure -> result.value.toString()
                }
            }"
        }
    }
}
