/*
 * Supplies the login-derived and global objects the meditation graph needs. MeditationHelper
 * provides the LoginModule, app name and version. The user profile is converted from the login's
 * user info, and the database is the shared AppDatabase instance. Most results are nullable, and a
 * missing LoginModule leaves the profile null.
 */
package com.obdavex.mva.meditation.di

import android.app.Application

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfile
import com.obdavex.mva.core.analytics.segment.MVCoreAnalytics
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.meditation.controller.MeditationHelper

import dagger.Module
import dagger.Provides

@Module
class MeditationsPrivateModule {

    @ActivityScope
    @Provides
    fun providesMVUserProfile(loginModule: LoginModule?): MVUserProfile? {
        // A null at any link of the safe-call chain yields a null profile, which MeditationsModule
        // turns into an empty uid.
        return loginModule?.userInfo?.user?.toUserProfile()
    }

    @Provides
    @ActivityScope
    fun providesMeditationDatabase(): AppDatabase? {
        // Returns whatever the shared instance holds, possibly null, in which case every DAO
        // provider yields null.
        return AppDatabase.instance
    }

    @ActivityScope
    @Provides
    fun provideMVAnalytics(
        application: Application,
        loginModule: LoginModule?
    ): MVAnalyticsHelper {
        // The LoginModule passed here may be null.
        return MVCoreAnalytics.getMVAnalytics(
            application,
            MeditationHelper.appName,
            MeditationHelper.appVersionName,
            loginModule
        )
    }
    @Provides
    @ActivityScope
    fun providesLoginModule(): LoginModule? {
        return MeditationHelper.loginModule
    }
}
