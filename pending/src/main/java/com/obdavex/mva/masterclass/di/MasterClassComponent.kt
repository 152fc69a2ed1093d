/*
 * Builds the Dagger graph for the master class screens, combining the listed modules with bindings
 * exposed by AppComponent, which must be supplied when the component is built. Every binding
 * marked @ActivityScope lives as long as one component instance, so scoped objects are shared only
 * among targets injected from that same instance.
 */
package com.obdavex.mva.masterclass.di

import com.obdavex.mva.analytics.di.TrackingV2Module
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.author.di.AuthorModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule
import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.ui.video_player.fragment.di.VideoModule
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppComponent::class],
        modules = [(MasterClassModule::class),
            (ImageAssetModule::class),
            (MediaAssetModule::class),
            (AuthorModule::class),
            (QuestModule::class),
            (VideoModule::class),
            (InitializerModule::class),
            (TrackingV2Module::class)])
interface MasterClassComponent {

    fun inject(masterClassMVPlayerConsumptionVideoFragment: MasterClassMVPlayerConsumptionFragment)
    fun inject(masterClassConsumptionActivity: MasterClassConsumptionActivity)
    fun inject(masterClassActivity: MasterClassInfoActivity)
    fun inject(masterClassActivity: MasterClassInfoStoryBlockActivity)
}
