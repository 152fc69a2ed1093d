/*
 * Turns a PremiumEventRepository from its provider into the PremiumEventViewModelFactory that the
 * module builds. Each get() reads the repository and calls the module again. A null factory from
 * the module throws rather than being returned. In the component this is the end of the chain that
 * inject() reads.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.events.data.repository.PremiumEventRepository;
import com.obdavex.mva.events.presentation.viewmodel.PremiumEventViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory implements Factory<PremiumEventViewModelFactory> {
  private final LiveEventDetailModule module;

  private final Provider<PremiumEventRepository> premiumEventRepositoryProvider;

  public LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory(
      LiveEventDetailModule module,
      Provider<PremiumEventRepository> premiumEventRepositoryProvider) {
    this.module = module;
    this.premiumEventRepositoryProvider = premiumEventRepositoryProvider;
  }

  @Override
  public PremiumEventViewModelFactory get() {
    // Reading the repository here can cascade through the data sources, DAOs, API and database the
    // first time.
    return providesPremiumEventViewModelFactory(module, premiumEventRepositoryProvider.get());
  }

  public static LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory create(
      LiveEventDetailModule module,
      Provider<PremiumEventRepository> premiumEventRepositoryProvider) {
    // No values are resolved at creation time; the provider is only stored.
    return new LiveEventDetailModule_ProvidesPremiumEventViewModelFactoryFactory(module, premiumEventRepositoryProvider);
  }

  public static PremiumEventViewModelFactory providesPremiumEventViewModelFactory(
      LiveEventDetailModule instance, PremiumEventRepository premiumEventRepository) {
    // A null return from the module is turned into a NullPointerException, so callers never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumEventViewModelFactory(premiumEventRepository));
  }
}
