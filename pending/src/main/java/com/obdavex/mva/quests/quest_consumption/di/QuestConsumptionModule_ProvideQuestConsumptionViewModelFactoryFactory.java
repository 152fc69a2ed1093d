/*
 * Produces a QuestConsumptionViewModelFactory from the quest-consumption repository, the general
 * quests repository, the favourites repository and the profile-update use cases. get() resolves
 * each provider and delegates to the static method. That method calls
 * QuestConsumptionModule.provideQuestConsumptionViewModelFactory and turns a null result into a
 * NullPointerException. Nothing is stored between calls, so each get() returns whatever the module
 * builds for that call.
 */
package com.obdavex.mva.quests.quest_consumption.di;

import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository;
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionViewModelFactory;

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
public final class QuestConsumptionModule_ProvideQuestConsumptionViewModelFactoryFactory implements Factory<QuestConsumptionViewModelFactory> {
  private final QuestConsumptionModule module;

  private final Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  // Despite the shorter name, this supplies UpdateProfileUseCases and is always passed as the last
  // argument to the module.
  private final Provider<UpdateProfileUseCases> profileUseCasesProvider;

  public QuestConsumptionModule_ProvideQuestConsumptionViewModelFactoryFactory(
      QuestConsumptionModule module,
      Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider) {
    this.module = module;
    this.questConsumptionRepositoryProvider = questConsumptionRepositoryProvider;
    this.questsRepositoryProvider = questsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.profileUseCasesProvider = profileUseCasesProvider;
  }

  @Override
  public QuestConsumptionViewModelFactory get() {
    // The four providers are called in order: consumption repository, quests repository,
    // favourites repository, then profile use cases. An exception from any of them aborts the call
    // before the module is reached.
    return provideQuestConsumptionViewModelFactory(module, questConsumptionRepositoryProvider.get(), questsRepositoryProvider.get(), favouritesRepositoryProvider.get(), profileUseCasesProvider.get());
  }

  public static QuestConsumptionModule_ProvideQuestConsumptionViewModelFactoryFactory create(
      QuestConsumptionModule module,
      Provider<QuestConsumptionRepository> questConsumptionRepositoryProvider,
      Provider<QuestsRepository> questsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UpdateProfileUseCases> profileUseCasesProvider) {
    return new QuestConsumptionModule_ProvideQuestConsumptionViewModelFactoryFactory(module, questConsumptionRepositoryProvider, questsRepositoryProvider, favouritesRepositoryProvider, profileUseCasesProvider);
  }

  // The parameter named repository is the QuestsRepository, distinct from
  // questConsumptionRepository; their types differ, so swapping them at a call site would not
  // compile.
  public static QuestConsumptionViewModelFactory provideQuestConsumptionViewModelFactory(
      QuestConsumptionModule instance, QuestConsumptionRepository questConsumptionRepository,
      QuestsRepository repository, FavouritesRepository favouritesRepository,
      UpdateProfileUseCases profileUseCases) {
    // Rejects a null view-model factory from the module with a NullPointerException so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestConsumptionViewModelFactory(questConsumptionRepository, repository, favouritesRepository, profileUseCases));
  }
}
