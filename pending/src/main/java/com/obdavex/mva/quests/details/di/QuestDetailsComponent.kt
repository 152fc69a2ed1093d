/*
 * Dagger component that builds the quest-details object graph for one activity scope, taking
 * shared bindings from AppComponent and from the listed modules. Each inject method fills the
 * annotated fields of the given screen. Because the bindings are marked ActivityScope, objects
 * injected through one component instance are shared by the activity, the details fragment and the
 * two bottom sheets.
 */
package com.obdavex.mva.quests.details.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.author.di.AuthorModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule
import com.obdavex.mva.masterclass.di.MasterClassModule
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.quests.stories.di.StoryModule
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [QuestDetailsModule::class, MasterClassModule::class, ImageAssetModule::class, MediaAssetModule::class, AuthorModule::class, QuestModule::class, InitializerModule::class, StoryModule::class]
)
@ActivityScope
interface QuestDetailsComponent {

    /**
     * Dagger picks an overload by the argument's static type, so passing a subclass here fills
     * only the fields declared in the listed type.
     */
    fun inject(questDetailsActivity: QuestDetailsActivity)
    fun inject(detailsFragment: BaseQuestDetailsFragment)

    // ********************** Quests ********************** //
    fun inject(countrySearchBottomSheet: CountrySearchBottomSheet)
    fun inject(storiesInfoBottomSheetFragment: StoriesInfoBottomSheetFragment)
}
