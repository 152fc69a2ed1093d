package unnamed

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ReportPostModule {

    @ActivityScope
    @Provides
    fun provideReportPostRemoteDataSource(apolloNetworkService: ApolloNetworkService): ReportPostRemoteDataSource =
        ReportPostRemoteDataSource(apolloNetworkService)

    @ActivityScope
    @Provides
    fun provideReportPostRepository(reportPostRemoteDataSource: ReportPostRemoteDataSource): ReportPostRepository =
        ReportPostRepository(reportPostRemoteDataSource)

    @Provides
    fun provideReportPostUseCase(reportPostRepository: ReportPostRepository): ReportPostUseCase =
        ReportPostUseCase(reportPostRepository)

    @Provides
    fun provideReportPostViewModelFactory(reportPostUseCase: ReportPostUseCase): ReportPostViewModelFactory =
        ReportPostViewModelFactory(reportPostUseCase)
}
