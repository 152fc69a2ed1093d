package unnamed

import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel

/**
 * The discover model under the names the discover events screen uses.
 */
typealias DiscoverEventModel = DiscoverEventsModel.DiscoverEventItemModel

val DiscoverEventsModel.discoverCategoryModels: List<DiscoverEventsModel.DiscoverCategoryModel>
    get() = categories

val DiscoverEventsModel.DiscoverCategoryModel.categoryId: String
    get() = id

val DiscoverEventsModel.DiscoverCategoryModel.categoryName: String?
    get() = title

val DiscoverEventsModel.DiscoverCategoryModel.categoryType: String?
    get() = staticEventType

/** Whether the event can be opened; otherwise its card leads to the upsell. */
val DiscoverEventModel.singleEvent: Boolean
    get() = isAvailable

val DiscoverEventModel.myEvent: Boolean
    get() = isMy

val DiscoverEventModel.dateText: String
    get() = date

/**
 * The model holds one date-time text ("EEE, d MMM, HH:mm"); the event card shows a time text that
 * contains a comma as the whole date line.
 */
val DiscoverEventModel.timeText: String
    get() = date
