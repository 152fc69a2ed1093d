package unnamed;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<DiscoverRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProgramsViewModel_Factory(Provider<DiscoverRemoteDataSource> remoteDataSourceProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProgramsViewModel get() {
    return newInstance(remoteDataSourceProvider.get(), amplitudeHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static ProgramsViewModel_Factory create(
      Provider<DiscoverRemoteDataSource> remoteDataSourceProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProgramsViewModel_Factory(remoteDataSourceProvider, amplitudeHelperProvider, analyticsHelperProvider);
  }

  public static ProgramsViewModel newInstance(DiscoverRemoteDataSource remoteDataSource,
      AmplitudeHelper amplitudeHelper, AnalyticsHelper analyticsHelper) {
    return new ProgramsViewModel(remoteDataSource, amplitudeHelper, analyticsHelper);
  }
}
