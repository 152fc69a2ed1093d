/*
 * A single FlowCollector3 implementation serves many unrelated flows, and the constructor's mode
 * picks which branch of emit handles each value. owner and state are untyped, and each branch
 * casts them to the types it needs, so a mismatched pairing fails with a ClassCastException on the
 * first emission. Most branches transform the incoming value and forward the result by calling
 * emit on owner as another collector. The others write into Compose state, show a snackbar, call a
 * function, or hand work to CoroutineLauncher.runOn. Other than what owner and state reference,
 * the adapter keeps no state of its own between emissions.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.search.data.api.SearchInput

/** Flow collector shared by several screens; [mode] selects which collection step runs. */
class CollectorAdapter(val owner: Any?, val state: Any?, val mode: Int) :
    FlowCollector3 {

    // Waits for the owning job, runs the repository's preparation step, then hands the event on.
    suspend fun handleEvent(event: BaseEvent3) {
        (owner as CancellableJob).join()
        val messageRepository = state as MessageRepository
        messageRepository.prepare.invoke()
        messageRepository.handler.handle(event)
    }

    /**
     * Modes 0 to 14 have their own branches, and every other mode value falls through to the
     * topics branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The flag is true only when a known index sits before the last item. For example,
            // with 10 items, index 8 gives true, while index 9 or a null index gives false.
            0 -> (owner as LazyListState).layoutInfo.totalItemsCount.let { itemCount ->
                val index = value as Int?
                (state as MutableState<Boolean>).value =
                        if (index != null && index < itemCount - 1) true else false
            }

            // Each item in the page is mapped through a lambda built around the holder, and the
            // mapped PagingData is forwarded.
            1 -> (state as ChatMemberMapperHolder).let { chatMemberMapperHolder ->
                (owner as FlowCollector3).emit((value as PagingData<Any>).map(SwitchingSuspendLambda2(19, chatMemberMapperHolder, null)))
            }

            2 -> handleEvent(value as BaseEvent3)

            // The header is attached with SOURCE_COMPLETE, so it is added once the paging source
            // reports the start of the list, without waiting on a remote mediator.
            3 -> (value as PagingData<Any>).let { pagingData ->
                val i: Int = when (state as ChatUserType) {
                    ChatUserType.ALL -> 2132019710
                    ChatUserType.FRIENDS -> 2132018367
                    ChatUserType.MEMBERS -> 2132019017
                }
                val insertHeaderItem = pagingData.insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, ChatSearchStringState(
                        i,
                ))
                (owner as FlowCollector3).emit(insertHeaderItem)
            }

            // The Boolean half of the pair is passed through unchanged, and a null page stays null
            // whatever the flag says.
            4 -> (value as Pair<Page?, Boolean>).let { pair ->
                val page = pair.first
                val boolean = pair.second
                (state as QuestConsumptionLoader).let { questConsumptionLoader ->
                    val isFeatureFlagEnabled = questConsumptionLoader.amplitude.isFeatureFlagEnabled("pbs-pp-android-lesson-author-name")
                    // Drop the author when the author-name flag is off.
                    (owner as FlowCollector3).emit(
                            (if (page != null && !isFeatureFlagEnabled) page.copy(author = null) else page) to boolean
                    )
                }
            }

            5 -> (owner as TargetsViewModel).let { targetsViewModel ->
                val boolean = value as Boolean
                // The Boolean and the TargetPreset taken from state are bundled with the view
                // model into one action, which is run on its main dispatcher.
                CoroutineLauncher.runOn(targetsViewModel.mainDispatcher, ViewModelSuspendAction(targetsViewModel, boolean, state as TargetPreset, null, 3))
            }

            6 -> (state as ObjectHolder).let { objectHolder ->
                val mentionsHolder = objectHolder.secondary as MultiPurposeHolder
                // When no pagination row is stored, the null page makes both paging flags below
                // come out false.
                val roomPage = (mentionsHolder.primary as PagesDao).getPage("mentions_pagination")
                val mentionsState = value as MentionsState
                val arrayList = mentionsState.users.map { next: MentionUser ->
                    val fullName = StringUtils2.fullName(next)
                    val userMentionModel = UserMentionModel(next.id, fullName)
                    val avatar = next.avatar
                    // Only the exact status string "accepted" marks the user as a friend.
                    val boolean2: Boolean = next.friendStatus == "accepted"
                    UserModel(userMentionModel, avatar, boolean2)
                }
                val isLoadingMore = roomPage?.isLoadingMore == true
                val hasNextPage = roomPage?.hasNextPage == true
                (owner as FlowCollector3).emit(EpoxyPaginationData(null, arrayList, isLoadingMore, hasNextPage))
            }

            7 -> (owner as MixerPlaybackManager).let { mixerPlaybackManager ->
                val longValue = (value as Number).toLong()
                // The value is narrowed to Long with Number.toLong, so any numeric type is
                // accepted.
                CoroutineLauncher.runOn(mixerPlaybackManager.mainDispatcher, PlayerSuspendLambda(state as ActionDispatcher5, longValue, null, 1))
            }

            // Only the UPCOMING tab gets separators inserted between items, and every other tab
            // publishes the paging data as it arrived.
            8 -> (owner as LiveClassesViewModel).let { liveClassesViewModel ->
                val pagingData = value as PagingData<Any>
                liveClassesViewModel.liveClasses.setValue(
                        if ((state as LiveClassesTab) == LiveClassesTab.UPCOMING)
                            pagingData.insertSeparators(generator = MappingSuspendLambda(3, 11, null))
                        else pagingData
                )
            }

            9 -> {
                (owner as SnackbarHostState).showSnackbar(state as String)
            }

            // A null list is forwarded as null, while an empty list is sorted and forwarded as an
            // empty list without any logging.
            10 -> (state as FilterViewModel).let { filterViewModel ->
                val collection = value as List<Any>?
                if (collection != null && collection.isNotEmpty()) {
                    (filterViewModel.logger.value as TaggedDelegate).let { taggedDelegate ->
                        val logger3 = taggedDelegate.validator
                        // The isLoggable check comes first, so the joined id string is only built
                        // when debug logging is on for this tag.
                        if (logger3.isLoggable(LogLevel5.DEBUG, taggedDelegate.tag)) {
                            taggedDelegate.delegate.log(LogLevel5.DEBUG, taggedDelegate.tag, "Sorting channels: ${collection.joinToString(transform = ChatResponseMapper.channelIdMapper)}", null)
                        }
                    }
                }
                var list: List<Any>? = null
                if (collection != null) {
                    // The comparator comes from the view model's querySort, so the resulting order
                    // follows whatever sort it currently holds.
                    val sorted = collection.sortedWith(filterViewModel.querySort.comparator)
                    if (sorted.isNotEmpty()) {
                        (filterViewModel.logger.value as TaggedDelegate).let { taggedDelegate2 ->
                            val logger3 = taggedDelegate2.validator
                            if (logger3.isLoggable(LogLevel5.DEBUG, taggedDelegate2.tag)) {
                                taggedDelegate2.delegate.log(LogLevel5.DEBUG, taggedDelegate2.tag, "Sorting result: ${sorted.joinToString(transform = ChatResponseMapper.channelIdMapper2)}", null)
                            }
                        }
                    }
                    list = sorted
                }
                (owner as FlowCollector3).emit(list)
            }

            // pair.first is a position compared against the scroll range, and pair.second gates
            // the check below.
            11 -> (value as Pair<Int, Boolean>).let { pair ->
                val i = pair.first
                val boolean = pair.second
                (owner as ScrollState).let { scrollState ->
                    val maxValue = scrollState.maxValue
                    // The flag is set when the position is within 10 of a positive maxValue, or
                    // whenever the Boolean is false. For example, with maxValue 100, position 95
                    // sets it, while position 50 with true does not. This branch never resets the
                    // flag to false.
                    if (if (i >= maxValue - 10 && maxValue > 0) true else !boolean) {
                        (state as MutableState<Boolean>).value = true
                    }
                }
            }

            // If the key is absent or maps to null, an empty list is emitted with both paging
            // flags false.
            12 -> (state as String).let { str ->
                val map = value as Map<String, Pair<PageEntity?, List<Any?>?>?>
                (map[str]?.second ?: emptyList()).let { list2 ->
                    val isLoadingMore = map[str]?.first?.isLoadingMore == true
                    val hasNextPage = map[str]?.first?.hasNextPage == true
                    (owner as FlowCollector3).emit(ReactionModel(EpoxyPaginationData(null, list2, isLoadingMore, hasNextPage)))
                }
            }

            // A state is forwarded only if it is relevant to this tab, its query is not blank, and
            // its input differs from the last input recorded for the tab, which avoids repeating a
            // search.
            13 -> (value as SearchUiState).let { searchUiState ->
                val input: SearchInput = searchUiState.input
                (state as Any).let { searchType ->
                    if (searchUiState.isRelevantTo(searchType) && !QueryChecks.isBlank(input.query) && searchUiState.lastTabQueries[searchType] != input) {
                        (owner as FlowCollector3).emit(value)
                    }
                }
            }

            14 -> (owner as Function1<Any?, Unit>).let { function1 ->
                val intValue = (value as Number).toInt()
                val list = state as List<Any?>
                // The index wraps around the list. For example, value 7 with 3 items picks index
                // 1. An empty list makes the remainder throw ArithmeticException, and a negative
                // value yields a negative index.
                function1.invoke(list[intValue % list.size])
            }

            else -> (state as MultiPurposeHolder).let { multiPurposeHolder ->
                val topicsRepository = multiPurposeHolder.primary as NetworkTopicsRepository
                // The pagination row is looked up under its own key. If it is missing, loading and
                // next-page both read as false.
                val roomPage2 = (topicsRepository.pagesDao as PagesDao).getPage("topics_audience_pagination")
                val createPostState = value as CreatePostState
                val arrayList2 = createPostState.topics.map { next2: Topic ->
                    TopicItem2(next2.id, next2.title)
                }
                val isLoadingMore2 = roomPage2?.isLoadingMore == true
                val hasNextPage2 = roomPage2?.hasNextPage == true
                (owner as FlowCollector3).emit(TopicGroup(createPostState.selectedTopicId, EpoxyPaginationData(null, arrayList2, isLoadingMore2, hasNextPage2)))
            }
        }
    }
}
