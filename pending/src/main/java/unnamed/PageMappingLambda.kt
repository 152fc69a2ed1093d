/*
 * Turns a list of database entities plus an optional page record into a screen state, with variant
 * picking both the entity type and the state type. Every branch wraps its mapped list in a
 * PageState whose first argument is null, together with the page's loading-more and next-page
 * flags. Branches 0 to 3 treat a null page as false flags and a count of 0. Variant 4 and any
 * higher value return null unless both items and page are non-null. The items list is cast
 * unchecked, so its elements must match the entity type that the branch expects.
 */
package unnamed

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity

class PageMappingLambda(
    val variant: Int,
) : suspend (List<*>?, PageEntity?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(items: List<*>?, page: PageEntity?): Any? = when (variant) {
        0 -> {
            // Events are grouped by day, and each group becomes a header item followed by its
            // event cards, in the grouping's iteration order.
            val grouped = EventMapper.groupByDay(items as List<EventEntity>)
            val list = ArrayList<Any>()
            // map is used only for its side effects on list; the list it returns is dropped.
            grouped.map { entry ->
                val events = entry.value.map { EventItem(EventMapper.toEventCard(it)) }
                // The header's date text is formatted from the end date of the group's last event,
                // not the first.
                val dateStamp = DateFormats.dayHeaderFormat.format(
                    DateFormats.parse(ListUtils.lastElement(entry.value).endDate, null)
                )
                list.add(ListHeaderItem(entry.key, dateStamp))
                list.addAll(events)
            }
            val loadingMore = page?.isLoadingMore ?: false
            val hasNextPage = page?.hasNextPage ?: false
            CalendarEventsState(PageState(null, list, loadingMore, hasNextPage))
        }
        1 -> {
            val list = ListItemMapper(3).mapItems(items)
            val loadingMore = page?.isLoadingMore ?: false
            val hasNextPage = page?.hasNextPage ?: false
            PagedItemsState(PageState(null, list, loadingMore, hasNextPage))
        }
        2 -> {
            val list = (items as Iterable<GuestEntity>).map { GuestMappers.toModel(it) }
            val loadingMore = page?.isLoadingMore ?: false
            val hasNextPage = page?.hasNextPage ?: false
            val pageState = PageState(null, list, loadingMore, hasNextPage)
            // A missing page gives a count of 0, and the second GuestsState argument is always an
            // empty list.
            val count = page?.count ?: 0
            GuestsState(pageState, emptyList(), count)
        }
        3 -> {
            // Same mapping and state type as variant 1.
            val list = ListItemMapper(3).mapItems(items)
            val loadingMore = page?.isLoadingMore ?: false
            val hasNextPage = page?.hasNextPage ?: false
            PagedItemsState(PageState(null, list, loadingMore, hasNextPage))
        }
        4 -> {
            var result: Any? = null
            if (items != null && page != null) {
                val list = (items as Iterable<NetworkMemberEntity>).map { entity ->
                    val id = entity.id
                    val auth0UserId = entity.auth0UserId
                    // A missing avatar, first name, last name or bio becomes an empty string, so a
                    // member with neither name gets a single-space full name.
                    val userAvatar = entity.userAvatar ?: ""
                    val fullName = StringBuilder()
                        .append(entity.firstName ?: "")
                        .append(' ')
                        .append(entity.lastName ?: "")
                        .toString()
                    val workBio = entity.workBio ?: ""
                    // When city is null, the text is ", " plus the country if there is one, so
                    // country "Peru" gives ", Peru"; with neither value it is empty.
                    val city = entity.city
                        ?: StringBuilder("")
                            .append(if (entity.country != null) ", " + entity.country else "")
                            .toString()
                    val primaryStatus = entity.primaryStatus
                    NetworkMemberModel(id, auth0UserId, userAvatar, fullName, workBio, city, primaryStatus)
                }
                result = NetworkMembersState(PageState(null, list, page.isLoadingMore, page.hasNextPage))
            }
            result
        }
        else -> {
            var result: Any? = null
            if (items != null && page != null) {
                val list = (items as Iterable<NetworkTopicEntity>).map { entity ->
                    val id = entity.id
                    val title = entity.title
                    val userAvatarUrl = entity.userAvatarUrl
                    val lastUpdated = entity.lastUpdated
                    val postCount = entity.postCount
                    // valueOf throws IllegalArgumentException if the stored topic type matches no
                    // NetworkTopicType constant name.
                    val topicType = NetworkTopicType.valueOf(entity.topicType)
                    val emoji = entity.emoji
                    NetworkTopicModel(id, title, userAvatarUrl, lastUpdated, postCount, topicType, emoji)
                }
                result = NetworkTopicsState(PageState(null, list, page.isLoadingMore, page.hasNextPage))
            }
            result
        }
    }
}
