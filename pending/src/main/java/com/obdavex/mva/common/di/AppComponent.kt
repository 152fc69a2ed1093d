/*
 * Declares the application-wide Dagger graph. The builder receives the Application, and the listed
 * modules supply the bindings. The component injects MVApplication and exposes selected objects as
 * getters for code that is not itself injected. Because the component is @Singleton, each
 * @Singleton binding from the modules is created once per component instance and shared by every
 * getter and injection.
 */
package com.obdavex.mva.common.di

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.preferences.PrefDataStore
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.force_update.domain.usecases.AppVersionsInteractor
import com.obdavex.mva.meditation.di.MixerModule
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.di.QuestGlobalModule
import com.obdavex.mva.quests.groups.GroupDataSource
import com.obdavex.mva.quests.pages.PageDataSource
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
@Component(
  modules = [
    AndroidInjectionModule::class,
    AndroidSupportInjectionModule::class,
    AppModule::class,
    QuestGlobalModule::class,
    MixerModule::class
  ]
)
interface AppComponent : AndroidInjector<MVApplication> {
  @Component.Builder
  interface Builder {
    /**
     * The instance bound here is what every Application parameter in the modules receives.
     * AppModule.provideApp casts it to MVApplication, so building with any other Application type
     * fails at that cast.
     */
    @BindsInstance
    fun application(application: Application): Builder

    fun build(): AppComponent
  }

  override fun inject(application: MVApplication)

  /**
   * Nullable because AppModule.provideAppDatabase returns AppDatabase?, so callers must handle a
   * null database.
   */
  val appDatabase: AppDatabase?
  val firebaseAuthHelper: FirebaseAuthHelper
  val prefDataStore: PrefDataStore
  val firebaseFirestore: FirebaseFirestore
  val firebaseAnalytics: FirebaseAnalytics
  val firebaseRemoteConfig: FirebaseRemoteConfig
  val chuckerInterceptorBuilder: ChuckerInterceptor.Builder
  val appVersionInteractor: AppVersionsInteractor
  val enrollUserDataSource: EnrollUserRemoteDataSource
  val application: MVApplication
  @get:Named("GraphQLV2")
  val retrofitV2: Retrofit
  val retrofit: Retrofit

  val questDao: Quest.IDao?

  val questApi: QuestAPI

  val questLocalDataSource: QuestsLocalDataSource

  val questRemoteDataSource: QuestsRemoteDataSource

  val questsRepository: QuestsRepository

  val groupDataSource: GroupDataSource
  val pageDataSource: PageDataSource
  val firebaseFunctions: FirebaseFunctions
  val mVAnalytics: MVAnalyticsHelper
}
