/*
 * Each call casts both arguments and source to the shapes that the mode expects, so callers must
 * pair mode and inputs correctly. The secondary constructor fixes the mode to 1 and stores the
 * repository that this branch reads. Modes 1 and the events branch both wrap items in
 * EpoxyPaginationData, taking loading and next-page flags from an optional PageEntity.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import io.getstream.chat.android.models.User

// Combines two values into a screen state; mode 0 filters users, 1 builds a comments page, other values build the events list
class PageStateLambda(
    private val mode: Int,
    private val source: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Only the secondary constructor assigns this field, so it stays null for instances built
     * through the primary constructor.
     */
    private var repository: Any? = null

    constructor(repository: CommentsRepositoryImpl, postId: String) : this(1, postId) {
        this.repository = repository
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> {
                val users = first as Collection<*>
                val user = second as User?
                val holder = source as ChannelStateHolder2
                // The three filters and the mapper are applied lazily per user, and toList
                // materializes the result.
                users.asSequence()
                    .filter(MemberPredicate.INSTANCE)
                    .filter(UserPredicate(user, 1))
                    .filter(ChannelStatePredicate(holder, 5))
                    .map(SequenceMapper(10))
                    .toList()
            }

            1 -> {
                val pageEntity = second as PageEntity?
                val postId = source as String
                val commentsRepository = repository as CommentsRepositoryImpl
                val itemIds = pageEntity?.itemIds
                // A null page or missing item ids yields no comments, and ids with no locally
                // stored comment are dropped by mapNotNull.
                val comments: List<CommentEntity> = if (itemIds != null) {
                    itemIds.mapNotNull { id ->
                        (commentsRepository.localDataSource as CommentsLocalDataSourceImpl).getComment(id)
                    }
                } else {
                    emptyList()
                }
                val distinctList = commentsRepository.mapper.mapComments(comments)
                val post = (commentsRepository.localDataSource as CommentsLocalDataSourceImpl).getPost(postId)
                // Without a page entity, the page reports that it is not loading and has no next
                // page.
                val isLoadingMore = pageEntity?.isLoadingMore ?: false
                val hasNextPage = pageEntity?.hasNextPage ?: false
                val page = EpoxyPaginationData(
                    null,
                    distinctList,
                    isLoadingMore,
                    hasNextPage
                )
                // The count comes from the stored post, not from the list size, and it falls back
                // to 0 when the post is missing.
                CommentsPage(post?.commentsCount ?: 0, page)
            }

            else -> {
                val holder = source as ObjectHolder
                val calendarEvents = first as List<EventEntity>
                val pageEntity = second as PageEntity?
                val grouped = EventMapper.groupEvents(calendarEvents)
                val newList = ArrayList<Any>()
                // map is used only for its side effects: each group adds one DateHeader followed
                // by its event cards. The header date is taken from the end date of the group's
                // last event.
                grouped.entries.map { entry ->
                    val groupList = entry.value.map { EventItem(EventMapper.toEventCard(it)) }
                    val formatDate = DateUtilsKt.isoDateFormatter.format(
                        DateUtilsKt.parseZonedDateTime(entry.value.last().endDate, null)
                    )
                    val key: String = entry.key
                    newList.add(DateHeader(key, formatDate))
                    newList.addAll(groupList)
                }
                val isLoadingMore = pageEntity?.isLoadingMore ?: false
                val hasNextPage = pageEntity?.hasNextPage ?: false
                val page = EpoxyPaginationData(
                    null,
                    newList,
                    isLoadingMore,
                    hasNextPage
                )

                // The hosting count is read from the stored pagination record for that key and
                // becomes 0 when no record exists.
                val eventsMeta = ((holder.value as TaggedValueHolder).value as MyEventsDao)
                    .getPage("hosting_events_pagination")
                val hostingCount = eventsMeta?.count ?: 0

                val hosting = EventSectionModel(hostingCount, EventsListType.HOSTING)

                val pastMeta = ((holder.value as TaggedValueHolder).value as MyEventsDao)
                    .getPage("past_events_pagination")
                val pastCount = pastMeta?.count ?: 0

                val past = EventSectionModel(pastCount, EventsListType.PAST)

                // Sections are always listed with hosting first, then past.
                val sections = listOf(hosting, past)
                MyEventsModel(page, sections)
            }
        }
    }
}
