/*
 * Declares the contract for an events list view model whose state is EventsListModel, held by a
 * BaseViewModel built on the given IO dispatcher. Subclasses supply the category, paging,
 * accepting or declining events, and tracking.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventsListViewModel(
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel<EventsListModel>(ioDispatcher) {

    abstract val category: String

    abstract fun loadMore()

    abstract fun acceptEvent(eventId: String)

    abstract fun declineEvent(eventId: String)

    abstract fun trackEventCardClicked(eventId: String, categoryId: String)

    abstract fun trackOpenEvent(eventId: String)

    abstract fun trackJoinOnline(eventId: String)
}
