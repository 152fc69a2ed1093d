/*
 * Dagger module for the quiz flow. The LoginModule taken from the OnRampQuizHelper singleton
 * builds a Retrofit instance that creates the quiz API. The quiz API, the last-selected-outcomes
 * API and the same LoginModule form the remote data source. The repository wraps that source, and
 * the view model factory receives the repository. The @Named("OnRamp") qualifier keeps these
 * LoginModule, Retrofit and analytics bindings apart from unqualified ones of the same types.
 * Helper values are read when each provider first runs.
 */
package com.obdavex.mva.onramp.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI
import com.obdavex.mva.core.analytics.segment.MVCoreAnalytics
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onramp.controller.OnRampQuizHelper
import com.obdavex.mva.onramp.controller.network.NetworkHelper
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSourceImpl
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepositoryImpl
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
@Suppress("unused")
class OnRampQuizModule {

    /**
     * Scoped, so the Retrofit, data source, factory and analytics all share one LoginModule per
     * component.
     */
    @Provides
    @ActivityScope
    @Named("OnRamp")
    fun providesLoginModule(): LoginModule = OnRampQuizHelper.getInstance().loginModule

    /**
     * The qualifier on the parameter must match this one, or Dagger would look for an unqualified
     * LoginModule instead.
     */
    @Provides
    @ActivityScope
    @Named("OnRamp")
    fun providesRetrofit(@Named("OnRamp") loginModule: LoginModule): Retrofit = NetworkHelper.getOnRampService(loginModule)

    /**
     * The API binding is unqualified, but it is built from the qualified Retrofit.
     */
    @Provides
    @ActivityScope
    fun providesAPI(@Named("OnRamp") retrofit: Retrofit): OnRampQuizAPI = retrofit.create(OnRampQuizAPI::class.java)

    /**
     * A new instance is created once per component, not per injection.
     */
    @Provides
    @ActivityScope
    fun providesLastSelectedOutcomesAPI(): LastSelectedOutcomesAPI = LastSelectedOutcomesAPI()

    @Provides
    @ActivityScope
    fun providesRemoteDataSource(
        quizAPI: OnRampQuizAPI,
        selectedOutcomesAPI: LastSelectedOutcomesAPI,
        @Named("OnRamp") loginModule: LoginModule
    ): OnRampQuizRemoteDataSource =
        OnRampQuizRemoteDataSourceImpl(quizAPI, selectedOutcomesAPI, loginModule)

    @Provides
    @ActivityScope
    fun providesRepository(
        dataSource: OnRampQuizRemoteDataSource
    ): OnRampQuizRepository =
        OnRampQuizRepositoryImpl(dataSource)

    @Provides
    @ActivityScope
    fun providesViewModelFactory(
        repository: OnRampQuizRepository,
        @Named("OnRamp") loginModule: LoginModule
    ): OnRampQuizViewModelFactory =
        OnRampQuizViewModelFactory(repository, loginModule)

    /**
     * The analytics helper takes the application, app name and version name from the helper
     * singleton and pairs them with the scoped LoginModule.
     */
    @Provides
    @ActivityScope
    @Named("OnRamp")
    fun provideMVAnalytics(@Named("OnRamp") loginModule: LoginModule
    ): MVAnalyticsHelper {
        return MVCoreAnalytics.getMVAnalytics(
            OnRampQuizHelper.getInstance().application,
            OnRampQuizHelper.getInstance().appName,
            OnRampQuizHelper.getInstance().appVersionName,
            loginModule
        )
    }

}
