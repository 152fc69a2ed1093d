/*
 * Supplies a DiscoverViewModelFactory by calling DiscoverModule's provides method with four
 * repositories. The repositories come from the providers passed in. Construction only stores the
 * module and the providers. Each get() then resolves all four repositories and hands them to the
 * static providesDiscoverViewModelFactory. That method delegates to the module and rejects a null
 * result.
 */
package com.obdavex.mva.quests.discover_tab.di;

import com.obdavex.mva.categories.data.repository.CategoryRepository;
import com.obdavex.mva.onramp.data.repository.OnRampRepository;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory;
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the activity scope name. get() caches nothing itself and asks the
 * module for a result on every call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverModule_ProvidesDiscoverViewModelFactoryFactory implements Factory<DiscoverViewModelFactory> {
  // The module instance whose providesDiscoverViewModelFactory method does the actual
  // construction. Any state the module holds is shared by every call.
  private final DiscoverModule module;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<OnRampRepository> onRampRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  private final Provider<LocationQuestsRepository> locationQuestsRepositoryProvider;

  public DiscoverModule_ProvidesDiscoverViewModelFactoryFactory(DiscoverModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<LocationQuestsRepository> locationQuestsRepositoryProvider) {
    this.module = module;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.onRampRepositoryProvider = onRampRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
    this.locationQuestsRepositoryProvider = locationQuestsRepositoryProvider;
  }

  @Override
  public DiscoverViewModelFactory get() {
    // The providers are resolved in a fixed order on every call: category, on-ramp, quests, then
    // location. A provider with no caching of its own therefore yields fresh repositories each
    // time.
    return providesDiscoverViewModelFactory(module, categoryRepositoryProvider.get(), onRampRepositoryProvider.get(), questsRepositoryProvider.get(), locationQuestsRepositoryProvider.get());
  }

  // Static entry point for wiring. It only stores its arguments and resolves nothing, so providers
  // may still be unready when this runs.
  public static DiscoverModule_ProvidesDiscoverViewModelFactoryFactory create(DiscoverModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<OnRampRepository> onRampRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<LocationQuestsRepository> locationQuestsRepositoryProvider) {
    return new DiscoverModule_ProvidesDiscoverViewModelFactoryFactory(module, categoryRepositoryProvider, onRampRepositoryProvider, questsRepositoryProvider, locationQuestsRepositoryProvider);
  }

  public static DiscoverViewModelFactory providesDiscoverViewModelFactory(DiscoverModule instance,
      CategoryRepository categoryRepository, OnRampRepository onRampRepository,
      QuestsRepository questsRepository, LocationQuestsRepository locationQuestsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null therefore fails here instead of reaching the view model code.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverViewModelFactory(categoryRepository, onRampRepository, questsRepository, locationQuestsRepository));
  }
}
