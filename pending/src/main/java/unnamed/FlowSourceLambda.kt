/*
 * Turns each incoming value into results for one screen, picked by the integer kind set at
 * construction, and sends them to the given collector. Most branches start a repository query
 * built from the value and forward everything it produces through emitAll, which suspends until
 * that inner flow completes. Kind 5 instead builds a single message-list state from an array of
 * inputs and emits it once. Both source and the value are cast per branch, so a wrong pairing with
 * kind throws ClassCastException.
 */
package unnamed

import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.list.DateSeparatorHandler
import io.getstream.chat.android.ui.common.feature.messages.list.MessagePositionHandler
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowSourceLambda(
    val kind: Int,
    val source: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(flowCollector: FlowCollector<Any?>, it: Any?) {
        when (kind) {
            0 -> { val that = source as CategoriesViewModel
                    val it = it as CategoryQuestsUIState
                    // The offset comes from the category's count and the slug from its name, so
                    // the page requested depends on how many items that category already holds.
                    flowCollector.emitAll(that.discoverRepository.getQuestsByCategoryPaginated(
                        limit = it.limit,
                        slug = it.category.name,
                        offset = it.category.count,
                    )) }
            1 -> { val that = source as ProgramsDiscoverViewModel
                    val it = it as Int
                    // The incoming Int is passed as the category id.
                    flowCollector.emitAll(that.discoverRepository.getCompletedQuestsPaginated(categoryId = it)) }
            2 -> { val that = source as StandAloneCoursesViewModel
                    val it = it as CoursesInitialStateFactory
                    flowCollector.emitAll(that.standAloneCoursesRepository.getPaginatedStandAloneCourses(it.count)) }
            3 -> { val that = source as EnrolledQuestsViewModel
                    val it = it as Int
                    // Here the incoming Int is the total limit, not a page index.
                    flowCollector.emitAll(that.discoverRepository.getEnrolledQuestsPaginated(totalLimit = it)) }
            4 -> { val that = source as EveRecommendationsViewModel
                    val it = it as EveRecommendationFilter
                    flowCollector.emitAll(that.eveRepository.dataSource.getRecommendations(it)) }
            5 -> { val controller = source as ChatMessageListController
                    // The array is read by position, so its order must match exactly: state,
                    // reads, group flag, date separator handler, deleted visibility, footer
                    // visibility, position handler, users, last read message, loading flag; a
                    // shifted entry fails its cast.
                    val messagesStateData = it as Array<*>

                    val messagesState = messagesStateData[0] as MessagesState
                    val reads = messagesStateData[1] as List<ChannelUserRead>
                    val isGroupChat = messagesStateData[2] as Boolean
                    val dateSeparatorHandler = messagesStateData[3] as DateSeparatorHandler
                    val deletedMessageVisibility = messagesStateData[4] as DeletedMessageVisibility
                    val messageFooterVisibility = messagesStateData[5] as MessageFooterVisibility
                    val messagePositionHandler = messagesStateData[6] as MessagePositionHandler
                    val users = messagesStateData[7] as List<User>
                    val lastRead = messagesStateData[8] as Message?
                    val isLoadingMoreNewMessages = messagesStateData[9] as Boolean

                    // Loading and NoQueryActive keep the current items and set loading; Result
                    // rebuilds the items from the messages and clears loading; OfflineNoResults
                    // clears loading but keeps the existing items.
                    val newState = when (messagesState) {
                        is MessagesState.Loading, is MessagesState.NoQueryActive ->
                            controller.messageListState.value.copy(isLoading = true)
                        is MessagesState.Result ->
                            controller.messageListState.value.copy(
                                messageItems = controller.buildMessageList(
                                    controller.buildMessageItems(messagesState.messages, isGroupChat, deletedMessageVisibility),
                                    false,
                                    reads,
                                    deletedMessageVisibility,
                                    dateSeparatorHandler,
                                    messageFooterVisibility,
                                    messagePositionHandler,
                                    users,
                                    lastRead,
                                ),
                                endOfNewMessagesReached = isLoadingMoreNewMessages,
                                isLoading = false,
                            )
                        is MessagesState.OfflineNoResults -> controller.messageListState.value.copy(isLoading = false)
                    }
                    // Unlike the other branches, this one emits exactly one value per input.
                    flowCollector.emit(newState) }
            else -> { val that = source as PathwayViewModel
                    // The pathway must be non-null here; the !! below throws NullPointerException
                    // otherwise.
                    val it = it as PathwayQuestsUiState
                    flowCollector.emitAll(that.pathwaysRepository.getPathwayQuests(
                        limit = it.pageSize,
                        offset = it.lang,
                        pathwayId = it.pathway!!.id,
                    )) }
        }
    }
}
