/*
 * Declares dagger-android injector contributions for the mixer's two playback services, four
 * fragments and container activity. For each abstract method Dagger generates a subcomponent and
 * AndroidInjector for the returned class. MixerModule pulls this module in through its includes
 * list.
 */
package com.obdavex.mva.meditation.di

import com.obdavex.mva.meditation.mixer.presentation.ui.MainMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerContainerActivity
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerDescriptionFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerSoundsFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.PreviewMixerFragment
import com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MixerInjectorsModule {

    /**
     * None of these methods carries a scope annotation, so each generated subcomponent is
     * unscoped.
     */
    @ContributesAndroidInjector
    abstract fun contributesExoPlayerService(): ExoPlayerService

    @ContributesAndroidInjector
    abstract fun contributesExoPlayerJobService(): ExoPlayerJobService

    @ContributesAndroidInjector
    abstract fun contributesMixerSoundsFragment(): MixerSoundsFragment

    @ContributesAndroidInjector
    abstract fun contributesPreviewMixerFragment(): PreviewMixerFragment

    @ContributesAndroidInjector
    abstract fun contributesMainMixerFragment(): MainMixerFragment

    @ContributesAndroidInjector
    abstract fun contributesMixerDescriptionFragment(): MixerDescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributesMixerContainerActivity(): MixerContainerActivity
}
