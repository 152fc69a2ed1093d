/*
 * Builds a MeditationTabViewModel for a given MeditationTab, taking every dependency from the
 * singleton component of a DependencyProvider; unlike the other factories it implements no
 * assisted factory interface.
 */
package com.obdavex.mva.common;

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import unnamed.AppModule2;
import unnamed.IoDispatcher;
import unnamed.MeditationTabViewModel;

public final class MeditationTabViewModelFactory {
    public final DependencyProvider provider;

    public MeditationTabViewModelFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    public final MeditationTabViewModel create(MeditationTab meditationTab) {
        // AppModule2 is called twice with the same application context, once for the amplitude
        // helper and once for the login module component, so each view model gets the objects
        // those calls return.
        return new MeditationTabViewModel(AppModule2.provideAmplitudeHelper(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContext(provider.singletonComponent)), AppModule2.provideLoginModuleComponent(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContext(provider.singletonComponent)), provider.singletonComponent.meditationsRepository(), meditationTab, provider.singletonComponent.getMVAnalytics(), (IoDispatcher) provider.singletonComponent.providesIODispatcherProvider.get());
    }
}
