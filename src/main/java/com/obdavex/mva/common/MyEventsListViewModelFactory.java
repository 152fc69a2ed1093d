/*
 * Creates a MyEventsCategoryViewModel for a given MyEventsListModel; FactorySwitchingProvider
 * returns a new instance of this class when its switchId is 5.
 */
package com.obdavex.mva.common;

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel;


import kotlinx.coroutines.CoroutineDispatcher;
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel;

public final class MyEventsListViewModelFactory implements MyEventsCategoryViewModel.Factory {
    public final FactorySwitchingProvider provider;

    public MyEventsListViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * Built like the category factory, but backed by myEventsCategoryListRepository
     * and a MyEventsListModel.
     */
    public final MyEventsCategoryViewModel create(MyEventsListModel myEventsListModel) {
        // The events repository comes from the activity component, while the list repository and
        // dispatcher come from the singleton component. Because the provider holds its components
        // by reference, all view models made through one provider share them.
        return new MyEventsCategoryViewModel(provider.singletonImpl.myEventsCategoryListRepository(), provider.activityImpl.eventsRepository(), (CoroutineDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), myEventsListModel);
    }
}
