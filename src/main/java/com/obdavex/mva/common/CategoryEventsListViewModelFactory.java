package com.obdavex.mva.common;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoryEventsListViewModelFactory implements EventsListViewModelImpl.Factory {
    public final FactorySwitchingProvider provider;

    public CategoryEventsListViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * Built like MyEventsListViewModelFactory. Only the view model, its list repository and the model
     * argument differ, and the events repository is taken from the activity component.
     */
    public final EventsListViewModelImpl create(CategoryEventsListModel categoryEventsListModel) {
        return new EventsListViewModelImpl(provider.singletonImpl.eventsListRepository(), provider.activityImpl.eventsRepository(), (CoroutineDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), categoryEventsListModel);
    }
}
