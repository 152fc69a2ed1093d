/*
 * Declares the activity-scoped Dagger graph that fills the injected members of the quest screens,
 * which are two activities and four fragments. Bindings come from the listed modules plus whatever
 * AppComponent exposes. Each @ActivityScope binding lives as long as one instance of this
 * component.
 */
package com.obdavex.mva.quests.di

import com.obdavex.mva.categories.di.CategoryModule
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.onramp.di.OnRampModule
import com.obdavex.mva.onramp.di.OnRampQuizModule
import com.obdavex.mva.quests.changeCohort.di.ChangeCohortModule
import com.obdavex.mva.quests.changeCohort.presentation.ui.ChangeCohortActivity
import com.obdavex.mva.quests.coming_soon.presentation.view.fragment.ComingSoonFragment
import com.obdavex.mva.quests.completed.presentation.CompletedQuestsFragment
import com.obdavex.mva.quests.continuetab.ContinueTabFragment
import com.obdavex.mva.quests.continuetab.di.ProgramsTabModule
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity
import com.obdavex.mva.quests.location.di.LocationQuestsModule
import dagger.Component

@ActivityScope
@Component(
    modules = [QuestModule::class,
        ChangeCohortModule::class,
        InitializerModule::class,
        ImageAssetModule::class,
        ProgramsTabModule::class,
        CategoryModule::class,
        OnRampModule::class,
        OnRampQuizModule::class,
        LocationQuestsModule::class
    ],
    dependencies = [AppComponent::class]
)
interface QuestComponent {

    fun inject(enrolledQuestActivity: EnrolledQuestActivity)
    fun inject(completedQuestsFragment: CompletedQuestsFragment)
    fun inject(changeCohortActivity: ChangeCohortActivity)
    fun inject(continueTabFragment: ContinueTabFragment)
    fun inject(discoverFragment: DiscoverFragment)
    fun inject(comingSoonFragment: ComingSoonFragment)
}
