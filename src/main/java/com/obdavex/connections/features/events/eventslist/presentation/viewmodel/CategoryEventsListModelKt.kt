/*
 * Converts a discover category into a CategoryEventsListModel, copying id and title and putting
 * staticEventType into code.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel

fun DiscoverEventsModel.DiscoverCategoryModel.mapToParcelableModel(): CategoryEventsListModel =
    CategoryEventsListModel(
        id = id,
        title = title,
        code = staticEventType
    )
