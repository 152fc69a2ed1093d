/*
 * Builds the quest consumption data layer and its view-model factory for Dagger. The local and
 * remote consumption data sources are created first. The repository is then assembled from them,
 * plus the toggle-task remote source and the shared quests remote source. The factory receives
 * that repository together with the quests, favourites and profile dependencies. Every provider is
 * @ActivityScope, so within one QuestConsumptionComponent each interface resolves to one cached
 * implementation. The repository and the factory therefore share the same data-source instances.
 * Dagger orders the calls by dependency, not by their position in this class.
 */
package com.obdavex.mva.quests.quest_consumption.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.groups.GroupDataSource
import com.obdavex.mva.quests.pages.PageDataSource
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSourceImpl
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSourceImpl
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepositoryImpl
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionViewModelFactory
import com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSource
import com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSourceImpl
import dagger.Module
import dagger.Provides

@Module
class QuestConsumptionModule {
  /**
   * Binds the interface type, so consumers ask for QuestConsumptionLocalDataSource and never see
   * the Impl class.
   */
  @ActivityScope
  @Provides
  fun provideQuestConsumptionLocalDataSource(
    questsLocalDataSource: QuestsLocalDataSource,
    pageDataSource: PageDataSource,
    groupDataSource: GroupDataSource
  ): QuestConsumptionLocalDataSource {
    // Arguments are positional, so the order must match the QuestConsumptionLocalDataSourceImpl
    // constructor.
    return QuestConsumptionLocalDataSourceImpl(
      questsLocalDataSource,
      pageDataSource,
      groupDataSource
    )
  }

  /**
   * The QuestAPI parameter is not provided in this module and must come from the component's
   * dependency.
   */
  @ActivityScope
  @Provides
  fun provideQuestConsumptionRemoteDataSource(questAPI: QuestAPI): QuestConsumptionRemoteDataSource {
    return QuestConsumptionRemoteDataSourceImpl(questAPI)
  }

  /**
   * Of the four inputs, the consumption local and remote sources and the toggle-task source are
   * provided in this class. QuestsRemoteDataSource must come from elsewhere in the graph.
   */
  @ActivityScope
  @Provides
  fun provideQuestConsumptionRepository(
    questConsumptionRemoteDataSource: QuestConsumptionRemoteDataSource,
    questsRemoteDataSource: QuestsRemoteDataSource,
    toggleQuestTaskRemoteDataSource: ToggleQuestTaskRemoteDataSource,
    questConsumptionLocalDataSource: QuestConsumptionLocalDataSource
  ): QuestConsumptionRepository {
    return QuestConsumptionRepositoryImpl(
      questConsumptionRemoteDataSource,
      questsRemoteDataSource,
      toggleQuestTaskRemoteDataSource,
      questConsumptionLocalDataSource
    )
  }

  /**
   * Being scoped, every injection site within one component receives the same factory, and through
   * it the same repository instance.
   */
  @ActivityScope
  @Provides
  fun provideQuestConsumptionViewModelFactory(
    questConsumptionRepository: QuestConsumptionRepository,
    questsRepository: QuestsRepository,
    favouritesRepository: FavouritesRepository,
    profileUseCases: UpdateProfileUseCases
  ): QuestConsumptionViewModelFactory {
    return QuestConsumptionViewModelFactory(
      questConsumptionRepository,
      questsRepository,
      favouritesRepository,
      profileUseCases
    )
  }

  /**
   * Supplies the ToggleQuestTaskRemoteDataSource that provideQuestConsumptionRepository asks for.
   * Removing it leaves that parameter unbound unless another part of the graph provides it.
   */
  @ActivityScope
  @Provides
  fun provideToggleQuestTaskRemoteDataSourceImpl(questApi: QuestAPI):
    ToggleQuestTaskRemoteDataSource {
    return ToggleQuestTaskRemoteDataSourceImpl(questApi)
  }
}
