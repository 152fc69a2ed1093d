/*
 * Wraps another collector and, for each upstream value, does one of many casts, filters or
 * mappings picked by the integer type code set at construction, then passes the result on. Codes
 * 0, 1, 2, 8, 17 and 18 are filters that either forward the value as it is or drop it. Every other
 * code emits exactly one derived value per input, which may be null. The rest build chat
 * capability flags and message-list UI states, event card and event detail models, favourite
 * counts, and mapped PagingData. Each branch casts without checking first, so a value of the wrong
 * shape for the code throws ClassCastException from emit.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.data.favourites.domain.model.FavouriteCount
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntityWithEvents
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.favourites.FavouriteCountEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Collector that filters or transforms each upstream value depending on [type]
 * and forwards the result to [collector].
 */
@Suppress("UNCHECKED_CAST")
class FlowTransformCollector(
    @JvmField val collector: FlowCollector7<Any?>,
    @JvmField val type: Int
) : FlowCollector7<Any?> {

    /**
     * Emits the users list carried by a TypingEvent; codes 26 and 27 both reach this same
     * behaviour through two separate helpers.
     */
    private suspend fun emitTypingUsers(value: Any?) {
        collector.emit((value as TypingEvent).users)
    }

    private suspend fun emitTypingEventUsers(value: Any?) {
        collector.emit((value as TypingEvent).users)
    }

    /**
     * Turns a pair of message list state and mode event into the screen state that is emitted,
     * with one emission per input whether or not the list is empty.
     */
    private suspend fun emitMessageListState(value: Any?) {
        // The first element must be a MessageListState; the second is only tested for being a
        // MessageModeEvent and may be anything else, including null.
        val pair = value as Pair<*, *>
        val state = pair.first as MessageListState
        val uiState: ChannelUiState
        // An empty state skips all item mapping and emits the shared empty singleton.
        if (!state.isEmpty) {
            // Thread mode comes from the type of the pair's second element alone, not from the
            // state.
            val isThreadMode = pair.second is MessageModeEvent
            // Each source entry becomes exactly one UI item, so the order is kept; an
            // UnknownChannelItem becomes a loading item, and a subtype not listed here throws
            // NoWhenBranchMatchedException.
            var items: List<*> = state.messageItems.map { entry ->
                when (entry) {
                    is DateItem -> DateHeaderItem(entry.date)
                    is MessageItemSource -> MessageItem(entry.message)
                    is UnreadCountItem -> ThreadSeparatorItem(entry.replyCount, entry.date)
                    is TypingUsersItem -> TypingIndicatorItem(entry.typingUsers)
                    is MessageState -> MessageItem(
                        entry.message,
                        entry.groupPositions,
                        entry.isMine,
                        entry.readBy,
                        entry.isThreadMode,
                        entry.isMessageRead,
                        entry.showFooter
                    )
                    is UnknownChannelItem -> LoadingItem.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // One shared singleton is used for both ends of the list.
            val loadingItem = PageLoadingItem.INSTANCE
            // Loading indicators at the start and/or end of the list
            if (state.isLoadingOlderMessages) {
                // The older-messages check runs before the newer-messages check, so when both
                // flags are set, the start of the list is handled first.
                items = g03.u0(xz2.c(loadingItem), items)
            }
            if (state.isLoadingNewerMessages) {
                items = g03.u0(items, xz2.c(loadingItem))
            }
            // Records only whether a new-message state exists; its contents are not passed on.
            val hasNewMessageState = state.newMessageState != null
            // Searches the mapped list, so a typing entry anywhere in the input sets this flag.
            val hasTypingIndicator = items.firstOrNull { it is TypingIndicatorItem } != null
            uiState = ChannelUiStateLoaded(
                ChannelContent(items, hasNewMessageState, hasTypingIndicator, isThreadMode, state.isEndReached)
            )
        } else {
            uiState = ChannelUiStateEmpty.INSTANCE
        }
        collector.emit(uiState)
    }

    /**
     * Chooses the branch by type on every call; any code outside 0 to 28 falls into the final
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Only pairs whose first element is a positive number pass, and the whole pair is
                // forwarded: a first element of 3 is emitted, while 0 or -1 is dropped.
                if (((value as Pair<*, *>).first as Number).toInt() > 0) {
                    collector.emit(value)
                }
            }
            1 -> {
                // Empty collections are dropped; a non-empty one is forwarded unchanged.
                if (!(value as Collection<*>).isEmpty()) {
                    collector.emit(value)
                }
            }
            2 -> {
                val badge = value as BadgeCount
                // Both the summed counts and the amount must be non-zero; if either is zero,
                // nothing is emitted.
                if (badge.counts.total() != 0 && badge.amount != 0) {
                    collector.emit(value)
                }
            }
            // Emits the values of the map and drops its keys.
            3 -> collector.emit((value as Map<*, *>).values)
            // Codes 4, 5 and 6 each pass an ItemComparator, built with a different argument, to
            // g03.D0 together with the incoming elements, and emit the result; they differ only in
            // what they cast the input to.
            4 -> collector.emit(g03.D0(ItemComparator(13), value as List<*>))
            5 -> collector.emit(g03.D0(ItemComparator(11), (value as Map<*, *>).values))
            6 -> collector.emit(g03.D0(ItemComparator(9), value as Collection<*>))
            7 -> {
                // A null user is not filtered out; it emits a null id.
                val user = value as User?
                collector.emit(user?.id)
            }
            8 -> {
                // A holder with a zero amount is dropped.
                if ((value as BadgeCountHolder).amount != 0) {
                    collector.emit(value)
                }
            }
            9 -> {
                // Converts each stored attachment through toAttachment; an empty list still emits
                // an empty list.
                val attachments = (value as List<AttachmentEntity>).map { attachment ->
                    AttachmentMapperKt.toAttachment(attachment)
                }
                collector.emit(attachments)
            }
            10 -> {
                val categories = value as List<EventCategoryEntityWithEvents>
                val list = ArrayList<EventCategoryUi>()
                // Builds one category UI per input category in input order, converting every event
                // of that category into a card.
                for (eventCategory in categories) {
                    // Categories without events are left out
                    val categoryUi = if (eventCategory.events.isNotEmpty()) {
                        val id = eventCategory.category.id
                        val title = eventCategory.category.title
                        val code = eventCategory.category.code
                        val events = eventCategory.events.map { entity ->
                            val conferenceLink = entity.conferenceLink
                            val eventLocation = entity.eventLocation
                            // A conference link wins over a physical location, and an event with
                            // neither gets a null card type.
                            val cardType = if (conferenceLink != null) {
                                EventCardTypeModel.Online(conferenceLink)
                            } else if (eventLocation != null) {
                                EventCardTypeModel.Offline(eventLocation.locationName, eventLocation.locationAddress)
                            } else {
                                null
                            }
                            val featured = entity.isFeatured
                            // Ownership is decided by comparing the current user id with the
                            // host's auth0Id, not with the host's id.
                            val isOwnEvent = EventUtils.getCurrentUserId() == entity.user.auth0Id
                            val eventId = entity.id
                            // Only the first image is read, and the card needs at least one image.
                            val image = ImageModel(
                                entity.images[0].url,
                                entity.images[0].width,
                                entity.images[0].height
                            )
                            val eventTitle = entity.title
                            val subtitle = entity.subtitle
                            val dateRange = EventUtils.getEventDateRange(entity)
                            val hasStarted = EventUtils.hasEventStarted(entity)
                            val endDate = entity.endDate
                            val timezone = entity.timezone
                            // An event without an end date counts as ended
                            val hasEnded = if (endDate == null) {
                                true
                            } else {
                                // The end is parsed in the event's own timezone before being
                                // compared with the current instant.
                                ZonedDateTime.now().isAfter(DateTimeUtilsKt.parseZonedDateTime(endDate, timezone))
                            }
                            val userName = EventUtils.getFullUserName(entity)
                            val rsvpModel = EventUtils.getEventRsvpModel(entity)
                            val acceptedUsersAvatars = entity.acceptedUsersAvatars
                            val acceptedUsersCount = entity.acceptedUsersCount
                            val hasUserStatus = entity.currentUserStatus != null
                            // The host is built with the flag set to true and the host's
                            // profession.
                            val host = ParcelableHost(
                                entity.user.id,
                                entity.user.auth0Id,
                                entity.user.firstName,
                                entity.user.lastName,
                                entity.user.avatar,
                                true,
                                entity.user.primaryStatus,
                                entity.user.profession
                            )
                            EventCardUi(
                                featured,
                                isOwnEvent,
                                eventId,
                                image,
                                eventTitle,
                                subtitle,
                                dateRange,
                                hasStarted,
                                hasEnded,
                                userName,
                                rsvpModel,
                                cardType,
                                acceptedUsersAvatars,
                                acceptedUsersCount,
                                hasUserStatus,
                                host
                            )
                        }
                        EventCategoryUi(id, title, code, events)
                    } else {
                        null
                    }
                    if (categoryUi != null) {
                        list.add(categoryUi)
                    }
                }
                // The wrapper is emitted even when every category was left out and the list is
                // empty.
                collector.emit(EventCategoriesUi(list))
            }
            11 -> {
                // A null event emits null details rather than being dropped.
                val event = value as EventEntity?
                val details: EventDetailsModel?
                if (event != null) {
                    val conferenceLink = event.conferenceLink
                    val isEventStartDateReached = EventUtils.hasEventStarted(event)
                    val endDate = event.endDate
                    val parsedEndDate = if (endDate != null) {
                        // The end date is read with a pattern that has a literal trailing Z.
                        DateTimeUtilsKt.parseDate(2, endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    } else {
                        null
                    }
                    val now = Calendar.getInstance()
                    var status: EventStatus
                    // A passed end date wins over every other case, so an online event that has
                    // already ended still gets PastStatus.
                    if (parsedEndDate != null && parsedEndDate.before(now.time)) {
                        status = PastStatus.INSTANCE
                    } else if (conferenceLink != null) {
                        var rsvpStatus: EventRsvpStatus = UpcomingStatus.INSTANCE
                        // The host sees UpcomingStatus; other users get PremiumStatus when the
                        // event is featured, carrying the premium link if there is one, and
                        // StandardStatus otherwise.
                        if (EventUtils.getCurrentUserId() != event.user.auth0Id) {
                            rsvpStatus = if (event.isFeatured) {
                                PremiumStatus(event.premium?.link, EventUtils.getEventRsvpModel(event))
                            } else {
                                StandardStatus(EventUtils.getEventRsvpModel(event))
                            }
                        }
                        // The online status also carries whether the event has started, which the
                        // offline status does not.
                        status = OnlineStatus(conferenceLink, rsvpStatus, EventUtils.hasEventStarted(event))
                    } else {
                        var rsvpStatus: EventRsvpStatus = UpcomingStatus.INSTANCE
                        if (EventUtils.getCurrentUserId() != event.user.auth0Id) {
                            rsvpStatus = if (event.isFeatured) {
                                PremiumStatus(event.premium?.link, EventUtils.getEventRsvpModel(event))
                            } else {
                                StandardStatus(EventUtils.getEventRsvpModel(event))
                            }
                        }
                        status = OfflineStatus(rsvpStatus)
                    }

                    val id = event.id
                    val startDateText = DateTimeUtilsKt.offsetFormatter.format(
                        DateTimeUtilsKt.parseZonedDateTime(event.startDate, event.timezone)
                    )
                    // A missing title becomes an empty string.
                    val title = event.title ?: ""
                    val imageUrl = event.images[0].url
                    val acceptedUsersAvatars = event.acceptedUsersAvatars
                    val dateRange = EventUtils.getEventDateRange(event)

                    val startDate = event.startDate
                    val eventEndDate = event.endDate
                    val timeZone = event.timezone
                    val start = DateTimeUtilsKt.parseZonedDateTime(startDate, timeZone)
                    val end = DateTimeUtilsKt.parseZonedDateTime(eventEndDate, timeZone)
                    // The branches below test whole years, then months, then days of this Period;
                    // for example, a span of 1 month and 3 days takes the month branch, and a span
                    // of 0 years, 0 months and 2 days takes the day branch.
                    val between = Period.between(start.toLocalDate(), end.toLocalDate())
                    val dayFormatter = DateTimeFormatter.ofPattern("EEE")
                    // The abbreviated weekday range is the default and is replaced only in the
                    // single-day branch.
                    var days = dayFormatter.format(start) + " - " + dayFormatter.format(end)
                    val dates: String
                    // Spans of a year or more show the full date on both sides.
                    if (between.years > 0) {
                        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
                        dates = CollectionStrings.concat3(formatter.format(start), " - ", formatter.format(end))
                    } else if (between.months > 0) {
                        val startFormatter = DateTimeFormatter.ofPattern("MMM dd")
                        val startText = startFormatter.format(start)
                        val endFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
                        dates = CollectionStrings.concat3(startText, " - ", endFormatter.format(end))
                    } else if (between.days > 0) {
                        val startFormatter = DateTimeFormatter.ofPattern("MMMM dd")
                        val startText = startFormatter.format(start)
                        val endFormatter = DateTimeFormatter.ofPattern("dd, yyyy")
                        dates = CollectionStrings.concat3(startText, " - ", endFormatter.format(end))
                    } else {
                        // Single-day event: full weekday and full date of the start
                        val weekdayFormatter = DateTimeFormatter.ofPattern("EEEE")
                        days = weekdayFormatter.format(start)
                        val dateFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
                        dates = dateFormatter.format(start)
                    }
                    // Uses a two-digit 12-hour clock with an AM/PM marker for both start and end.
                    val times = CollectionStrings.concat3(
                        DateTimeFormatter.ofPattern("hh:mma").format(start),
                        " - ",
                        DateTimeFormatter.ofPattern("hh:mma").format(end)
                    )
                    // The order of the triple is dates, days, times.
                    val date = Triple(dates, days, times)

                    val endDateForCheck = event.endDate
                    // Repeats the end-date parse from the status check; here a missing end date
                    // means the end has not been reached, unlike the event cards above, where it
                    // counts as ended.
                    val parsedEndDateForCheck = if (endDateForCheck != null) {
                        DateTimeUtilsKt.parseDate(2, endDateForCheck, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    } else {
                        null
                    }
                    val calendar = Calendar.getInstance()
                    val isEventEndDateReached =
                        if (parsedEndDateForCheck != null) parsedEndDateForCheck.before(calendar.time) else false

                    val locationName = event.eventLocation?.locationName
                    val locationAddress = event.eventLocation?.locationAddress
                    val isExpanded = event.isDescriptionExpanded
                    val text = event.text
                    // The host's name is hidden from the host's own view and shown to everyone
                    // else.
                    val hostName = if (EventUtils.getCurrentUserId() != event.user.auth0Id) {
                        EventUtils.getFullUserName(event)
                    } else {
                        null
                    }
                    val acceptedUserCount = event.acceptedUsersCount
                    val invitedUserCount = event.invitedUsersCount
                    val userId = event.user.id
                    // Unlike the event cards, the host is built here with an empty profession.
                    val host = ParcelableHost(
                        event.user.id,
                        event.user.auth0Id,
                        event.user.firstName,
                        event.user.lastName,
                        event.user.avatar,
                        true,
                        event.user.primaryStatus,
                        ""
                    )
                    val startDateValue = event.startDate
                    // A missing end date is passed on as an empty string.
                    val endDateValue = event.endDate ?: ""
                    val questName = event.questName
                    val questCoverUrl = event.questWordMarkCoverUrl
                    val squareImageUrl = event.squareImageUrl
                    val landscapeImageUrl = event.landscapeImageUrl
                    details = EventDetailsModel(
                        id,
                        startDateText,
                        title,
                        imageUrl,
                        acceptedUsersAvatars,
                        dateRange,
                        date,
                        isEventStartDateReached,
                        isEventEndDateReached,
                        locationName,
                        locationAddress,
                        isExpanded,
                        text,
                        hostName,
                        acceptedUserCount,
                        invitedUserCount,
                        status,
                        userId,
                        host,
                        startDateValue,
                        endDateValue,
                        questName,
                        questCoverUrl,
                        squareImageUrl,
                        landscapeImageUrl
                    )
                } else {
                    details = null
                }
                collector.emit(details)
            }
            12 -> {
                // Maps each stored tab to the domain tab one to one, keeping the order and the
                // total count; LESSON becomes LESSONS and QUESTS becomes PROGRAMS.
                val counts = (value as List<FavouriteCountEntity>).map { entity ->
                    val tab = when (entity.tab) {
                        FavouriteEntity.Tab.ALL -> FavouriteTab.ALL
                        FavouriteEntity.Tab.LESSON -> FavouriteTab.LESSONS
                        FavouriteEntity.Tab.QUESTS -> FavouriteTab.PROGRAMS
                        FavouriteEntity.Tab.MEDITATION -> FavouriteTab.MEDITATIONS
                    }
                    FavouriteCount(tab, entity.totalCount)
                }
                collector.emit(counts)
            }
            // Codes 13 to 15 map every item of the page stream with PagingItemMapper, built with a
            // different argument for each code.
            13 -> collector.emit((value as PagingData<Any>).map(PagingItemMapper(2, 10, null)))
            14 -> collector.emit((value as PagingData<Any>).map(PagingItemMapper(2, 11, null)))
            15 -> collector.emit((value as PagingData<Any>).map(PagingItemMapper(2, 12, null)))
            // Adds separators between paged items, with MappingSuspendLambda as the generator.
            16 -> collector.emit((value as PagingData<Any>).insertSeparators(generator = MappingSuspendLambda(3, 5, null)))
            17 -> {
                // A type filter: only PinnedMarker values pass, and any other value is dropped
                // without error.
                if (value is PinnedMarker) {
                    collector.emit(value)
                }
            }
            18 -> {
                // Only true is forwarded; false is dropped.
                if (value as Boolean) {
                    collector.emit(value)
                }
            }
            // Reduces channel data to its capability set, which codes 20 to 22 then test.
            19 -> collector.emit((value as ChannelData).ownCapabilities)
            // Each of codes 20 to 22 emits whether one named capability string is in the set, so
            // it emits false rather than nothing when the name is absent.
            20 -> collector.emit((value as Set<*>).contains("send-typing-events"))
            21 -> collector.emit((value as Set<*>).contains("send-links"))
            22 -> collector.emit((value as Set<*>).contains("slow-mode"))
            23 -> {
                // Last edit or reply action in the set, if any
                val action = (value as Set<ComposerAction>).lastOrNull { it is EditOption || it is ReplyOption }
                // Emits null when the set holds neither kind of action.
                collector.emit(action)
            }
            24 -> collector.emit((value as ChannelData).ownCapabilities)
            // Emits the channel built from the whole channel state.
            25 -> collector.emit((value as ChannelStateImpl).toChannel())
            26 -> emitTypingUsers(value)
            27 -> emitTypingEventUsers(value)
            // Any other code, negative ones included, expects a MessageListState and emits only
            // whether older messages are loading.
            28 -> emitMessageListState(value)
            else -> collector.emit((value as MessageListState).isLoadingOlderMessages)
        }
    }
}
