/*
 * Builds an EventDetailsViewModel for one event slug, combining repositories from the activity
 * component with the remote config and IO dispatcher from the singleton component.
 */
package com.obdavex.mva.common;

import unnamed.AppModule2;
import unnamed.EventDetailsAssistedFactory;
import unnamed.EventDetailsViewModel;
import unnamed.IoDispatcher;

public final class EventDetailsViewModelFactory implements EventDetailsAssistedFactory {
    public final FactorySwitchingProvider provider;

    public EventDetailsViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    public final EventDetailsViewModel create(String eventSlug) {
        // Here the slug comes before the dispatcher, unlike the other factories, because arguments
        // follow the constructor's own parameter order.
        return new EventDetailsViewModel(provider.activityImpl.eventDetailsRepository(), provider.activityImpl.getEventRecordingsUseCase(), provider.activityImpl.eventsRepository(), AppModule2.provideRemoteConfig(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl.bindsContext(provider.singletonImpl)),
                eventSlug, (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get());
    }
}
