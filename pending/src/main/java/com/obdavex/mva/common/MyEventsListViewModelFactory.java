package com.obdavex.mva.common;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel;

import unnamed.EventsListViewModel;
import unnamed.IoDispatcher;
import unnamed.MyEventsListAssistedFactory;

public final class MyEventsListViewModelFactory implements MyEventsListAssistedFactory {
    public final FactorySwitchingProvider provider;

    public MyEventsListViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * Same view model type as the category factory, but backed by myEventsCategoryListRepository
     * and a MyEventsListModel.
     */
    public final EventsListViewModel create(MyEventsListModel myEventsListModel) {
        return new EventsListViewModel(provider.singletonImpl.myEventsCategoryListRepository(), provider.activityImpl.eventsRepository(), (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), myEventsListModel);
    }
}
