package unnamed;

import android.content.Context;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShortsModule_ProvidePlayerFactory implements Factory<ExoPlayer> {
  private final ShortsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider;

  public ShortsModule_ProvidePlayerFactory(ShortsModule module, Provider<Context> contextProvider, Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheDataSourceFactoryProvider = cacheDataSourceFactoryProvider;
  }

  @Override
  public ExoPlayer get() {
    return providePlayer(module, contextProvider.get(), cacheDataSourceFactoryProvider.get());
  }

  public static ShortsModule_ProvidePlayerFactory create(ShortsModule module, Provider<Context> contextProvider, Provider<CacheDataSource.Factory> cacheDataSourceFactoryProvider) {
    return new ShortsModule_ProvidePlayerFactory(module, contextProvider, cacheDataSourceFactoryProvider);
  }

  public static ExoPlayer providePlayer(ShortsModule instance, Context context, CacheDataSource.Factory cacheDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(context, cacheDataSourceFactory));
  }
}
