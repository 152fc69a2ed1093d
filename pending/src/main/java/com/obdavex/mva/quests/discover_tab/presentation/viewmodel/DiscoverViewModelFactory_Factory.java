/*
 * Builds a DiscoverViewModelFactory by calling its constructor directly with four repositories.
 * The repositories are taken from the providers given at construction time. get() resolves each
 * provider and passes the results to newInstance, which does nothing but call the constructor.
 * This path never goes through a module method and performs no null check on the repositories or
 * the result.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel;

import com.obdavex.mva.categories.data.repository.CategoryRepository;
import com.obdavex.mva.onramp.data.repository.OnRampRepository;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded here. Every get() call builds a new DiscoverViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverViewModelFactory_Factory implements Factory<DiscoverViewModelFactory> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<OnRampRepository> onRampRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  private final Provider<LocationQuestsRepository> locationQuestsRepositoryProvider;

  public DiscoverViewModelFactory_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<LocationQuestsRepository> locationQuestsRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.onRampRepositoryProvider = onRampRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
    this.locationQuestsRepositoryProvider = locationQuestsRepositoryProvider;
  }

  @Override
  public DiscoverViewModelFactory get() {
    // The providers are resolved in the same order as the constructor's parameters: category,
    // on-ramp, quests, location.
    return newInstance(categoryRepositoryProvider.get(), onRampRepositoryProvider.get(), questsRepositoryProvider.get(), locationQuestsRepositoryProvider.get());
  }

  // Static wiring entry point. It only stores the providers, so none of them are resolved before
  // the first get().
  public static DiscoverViewModelFactory_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<LocationQuestsRepository> locationQuestsRepositoryProvider) {
    return new DiscoverViewModelFactory_Factory(categoryRepositoryProvider, onRampRepositoryProvider, questsRepositoryProvider, locationQuestsRepositoryProvider);
  }

  // Static constructor call that lets other wiring code build the factory from repositories it
  // already holds, without going through providers.
  public static DiscoverViewModelFactory newInstance(CategoryRepository categoryRepository,
      OnRampRepository onRampRepository, QuestsRepository questsRepository,
      LocationQuestsRepository locationQuestsRepository) {
    return new DiscoverViewModelFactory(categoryRepository, onRampRepository, questsRepository, locationQuestsRepository);
  }
}
