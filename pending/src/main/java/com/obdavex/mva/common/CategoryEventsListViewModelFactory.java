package com.obdavex.mva.common;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel;

import unnamed.CategoryEventsListAssistedFactory;
import unnamed.EventsListViewModel;
import unnamed.IoDispatcher;

public final class CategoryEventsListViewModelFactory implements CategoryEventsListAssistedFactory {
    public final FactorySwitchingProvider provider;

    public CategoryEventsListViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * Same view model type as MyEventsListViewModelFactory. Only the list repository and the model
     * argument differ, and the events repository is taken from the activity component.
     */
    public final EventsListViewModel create(CategoryEventsListModel categoryEventsListModel) {
        return new EventsListViewModel(provider.singletonImpl.eventsListRepository(), provider.activityImpl.eventsRepository(), (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), categoryEventsListModel);
    }
}
