/*
 * Binds the mixer's DownloadUtil, MeditationPlayerServiceHelper and MixerManager interfaces to
 * their implementations as singletons, and includes MixerInjectorsModule so its injectors join the
 * same graph. Each provider takes the concrete class as a parameter, so Dagger must be able to
 * build DownloadUtilImpl, MeditationPlayerServiceHelperImpl and MixerManagerImpl itself.
 */
package com.obdavex.mva.meditation.di

import com.obdavex.mva.meditation.mixer.managers.DownloadUtil
import com.obdavex.mva.meditation.mixer.managers.DownloadUtilImpl
import com.obdavex.mva.meditation.mixer.managers.MixerManager
import com.obdavex.mva.meditation.mixer.managers.MixerManagerImpl
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelper
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [MixerInjectorsModule::class])
class MixerModule {
    @Provides
    @Singleton
    fun providesDownloadUtil(downloadUtil: DownloadUtilImpl): DownloadUtil {
        return downloadUtil
    }

    @Provides
    @Singleton
    fun providesMediationServiceHelper(mediationPlayerServiceHelper: MeditationPlayerServiceHelperImpl): MeditationPlayerServiceHelper {
        return mediationPlayerServiceHelper
    }

    @Singleton
    @Provides
    fun providesMixerManager(mixerManager: MixerManagerImpl): MixerManager {
        return mixerManager
    }
}
