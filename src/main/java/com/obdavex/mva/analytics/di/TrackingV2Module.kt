/*
 * Wires tracking v2 for an ActivityScope component as a chain. A name-qualified Retrofit instance
 * from NetworkUtils yields the TrackingV2Service. The service, the app's versionName and the login
 * module form the repository, and the view-model factory wraps that repository. Each link is
 * created once per component instance.
 */
package com.obdavex.mva.analytics.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2RepositoryImpl
import com.obdavex.mva.core.analytics.v2.data.service.TrackingV2Service
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.data.network.NetworkUtils
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class TrackingV2Module {

    @ActivityScope
    @Provides
    fun providesRepository(
        context: MVApplication,
        loginModule: LoginModule,
        service: TrackingV2Service
    ): TrackingV2Repository {
        // A null versionName becomes an empty string through orEmpty, so the repository always
        // gets a non-null String.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return TrackingV2RepositoryImpl(
            versionName = version.orEmpty(),
            loginModule = loginModule,
            service = service
        )
    }

    @ActivityScope
    @Provides
    fun providesViewModelFactory(
        repository: TrackingV2Repository
    ): TrackingV2ViewModelFactory {
        return TrackingV2ViewModelFactory(repository)
    }

    /**
     * The name qualifier must match the one on providesService's parameter, or Dagger cannot bind
     * the service to this Retrofit.
     */
    @ActivityScope
    @Provides @Named("TrackingV2")
    fun providesRetrofit(): Retrofit {
        return NetworkUtils.getTrackV2Service()
    }

    @ActivityScope
    @Provides
    fun providesService(@Named("TrackingV2") retrofit: Retrofit): TrackingV2Service {
        return retrofit.create(TrackingV2Service::class.java)
    }
}
