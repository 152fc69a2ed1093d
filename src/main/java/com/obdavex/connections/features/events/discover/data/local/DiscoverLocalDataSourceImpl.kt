/*
 * Persists a discover query result through the DAO and passes the DAO's category flow through
 * unchanged. Saving first clears category-event links. For each category it then links and inserts
 * that category's events. Last, it hands all category rows to the DAO in one call, so events and
 * links are always written before categories.
 */
package com.obdavex.connections.features.events.discover.data.local

import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.mva.database.entities.cxn.entities.discover.CategoryEventsCrossRef
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntityWithEvents
import events.GetDiscoverQuery
import kotlinx.coroutines.flow.Flow

class DiscoverLocalDataSourceImpl(
    private val discoverEventsDao: DiscoverEventsDao
) : DiscoverLocalDataSource {
    override suspend fun clearCategories() {
        discoverEventsDao.clearCategories()
    }

    override fun getDiscoverCategories(): Flow<List<EventCategoryEntityWithEvents>> {
        return discoverEventsDao.getCategories()
    }

    override suspend fun saveCategories(queryResult: GetDiscoverQuery.Data) {

        // Runs before any link is added below, so every link written afterwards comes from this
        // result.
        discoverEventsDao.clearCrossRef()

        // A null discover list gives an empty category list, which is still passed to the DAO at
        // the end.
        val eventCategoryEntity = queryResult.discover?.map {

            val categoryGQL = it.fragments.categoryFragmentGQL

            // A category with no event edges adds no links and inserts an empty event list, but
            // its category row is still built.
            val eventEntities =
                categoryGQL.allEvents?.fragments?.eventItemsFragmentGQL?.edges?.map { event ->
                    val eventGQL = event!!.node!!.fragments.eventFragmentGQL

                    // One link row per event pairs the event id with the category id, so an event
                    // listed under two categories gets two links.
                    discoverEventsDao.addCategoryEventsCrossRef(
                        CategoryEventsCrossRef(
                            eventGQL.id,
                            categoryGQL.id
                        )
                    )

                    eventGQL.toEventEntity()
                } ?: emptyList()

            // Events are upserted per category, so an event that appears under several categories
            // is written once for each of them.
            discoverEventsDao.insertOrUpdate(eventEntities)

            EventCategoryEntity(
                id = categoryGQL.id,
                title = categoryGQL.title,
                code = categoryGQL.code
            )
        } ?: emptyList()

        // Runs last, after every category's events and links have been written.
        discoverEventsDao.clearAndUpdateCalendarEvents(eventCategoryEntity)
    }
}
