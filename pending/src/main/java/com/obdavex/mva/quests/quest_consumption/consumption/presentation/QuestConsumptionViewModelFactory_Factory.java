/*
 * Builds QuestConsumptionViewModelFactory objects for Dagger from four providers: a
 * quest-consumption repository, a quests repository, a favourites repository and profile-update
 * use cases. The constructor only stores the providers. get() pulls one value from each provider,
 * in constructor order, and hands the four values to newInstance, which calls the view-model
 * factory's constructor directly.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation;

import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestConsumptionViewModelFactory_Factory implements Factory<QuestConsumptionViewModelFactory> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UpdateProfileUseCases> profileUseCasesProvider;

  public QuestConsumptionViewModelFactory_Factory(
      Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider) {
    this.questConsumptionRepositoryProvider = questConsumptionRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.profileUseCasesProvider = profileUseCasesProvider;
  }

  @Override
  public QuestConsumptionViewModelFactory get() {
    // Nothing is cached here. Each call asks every provider again and returns a new view-model
    // factory, so two get() calls give two distinct objects, even if the providers return shared
    // values.
    return newInstance(questConsumptionRepositoryProvider.get(), questsRepositoryProvider.get(), favouritesRepositoryProvider.get(), profileUseCasesProvider.get());
  }

  public static QuestConsumptionViewModelFactory_Factory create(
      Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider) {
    // Only wraps the four providers; no dependency is resolved at this point.
    return new QuestConsumptionViewModelFactory_Factory(questConsumptionRepositoryProvider, questsRepositoryProvider, favouritesRepositoryProvider, profileUseCasesProvider);
  }

  public static QuestConsumptionViewModelFactory newInstance(
      QuestConsumptionRepository questConsumptionRepository, QuestsRepository questsRepository,
      FavouritesRepository favouritesRepository, UpdateProfileUseCases profileUseCases) {
    // Needs no providers, only dependencies that are already built. The argument order must match
    // the constructor's.
    return new QuestConsumptionViewModelFactory(questConsumptionRepository, questsRepository, favouritesRepository, profileUseCases);
  }
}
