/*
 * Declares the Dagger graph for the quest consumption screens. It combines bindings from the four
 * listed modules with those exposed by AppComponent, and its inject methods fill the @Inject
 * members of the two activities and two fragments named here. Because the component is
 * @ActivityScope, each scoped binding is created once per component instance and shared by every
 * object injected through that instance.
 */
package com.obdavex.mva.quests.quest_consumption.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.favourites.di.FavouritesModule
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.quests.quest_consumption.mark_completed.MarkAsCompleteActivity
import dagger.Component

/**
 * Any dependency that the four modules do not supply must be exposed by AppComponent, or Dagger
 * fails at build time.
 */
@Component(
  dependencies = [AppComponent::class],
  modules = [
    QuestConsumptionModule::class,
    InitializerModule::class,
    FavouritesModule::class,
    UpdateMetaTagModule::class
  ]
)
@ActivityScope
interface QuestConsumptionComponent {
  fun inject(questConsumptionActivity: QuestConsumptionActivity)
  fun inject(questConsumptionFragment: QuestConsumptionFragment)
  fun inject(markAsCompleteActivity: MarkAsCompleteActivity)
  /**
   * Dagger injects by the declared parameter type, so passing a subclass here fills only the
   * members declared on ConsumptionBaseFragment and its supertypes.
   */
  fun inject(consumptionBaseFragment: ConsumptionBaseFragment)
}
