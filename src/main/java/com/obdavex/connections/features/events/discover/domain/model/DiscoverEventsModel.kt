/*
 * Holds the discover screen's data as immutable data classes: one list of categories, each with
 * its event cards, so equality, hashCode and copy are structural.
 */
package com.obdavex.connections.features.events.discover.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.core.models.RsvpModel

@StabilityInferred(parameters = 0)
data class DiscoverEventsModel(
  val categories: List<DiscoverCategoryModel>
) {
    @StabilityInferred(parameters = 0)
    data class DiscoverCategoryModel(
        val id: String,
        val title: String?,
        val staticEventType: String?,
        val events: List<DiscoverEventItemModel>
    )

    /**
     * Filled by the mapper: eventType is null when an event has neither a conference link nor a
     * location, and isAvailable is true only when currentUserStatus is set.
     */
    @StabilityInferred(parameters = 0)
    data class DiscoverEventItemModel(
        val isPremium: Boolean,
        val isMy: Boolean,
        val id: String,
        val image: ImageModel,
        val name: String?,
        val date: String,
        val isStarted: Boolean,
        val isFinished: Boolean,
        val hostName: String,
        val rsvp: RsvpModel?,
        val eventType: EventCardTypeModel?,
        val acceptedMembersAvatars: List<String>,
        val acceptedMembersAmount: Int,
        val isAvailable: Boolean
    )
}
