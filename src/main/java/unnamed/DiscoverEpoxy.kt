package unnamed

import com.airbnb.epoxy.ModelCollector
import com.obdavex.connections.features.events.discover.presentation.epoxy.EventCategoryTitleHolderBuilder
import com.obdavex.connections.features.events.discover.presentation.epoxy.EventCategoryTitleHolder_

/**
 * Adds a category title row (title and optional "See all").
 */
fun ModelCollector.h6(modelInitializer: EventCategoryTitleHolderBuilder.() -> Unit) {
    add(EventCategoryTitleHolder_().apply(modelInitializer))
}
