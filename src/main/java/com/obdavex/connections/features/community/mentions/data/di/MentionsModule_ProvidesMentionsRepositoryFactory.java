/*
 * Supplies a MentionsRepository by calling MentionsModule.providesMentionsRepository with a remote
 * and a local mentions data source taken from the stored providers. Its two inputs are the types
 * that the other MentionsModule factories produce. get() requests both sources and hands them to
 * the static helper, which builds the repository and refuses a null result. The class holds only
 * the module and the two providers.
 */
package com.obdavex.connections.features.community.mentions.data.di;

import com.obdavex.connections.features.community.mentions.data.datasource.local.MentionsLocalDataSource;
import com.obdavex.connections.features.community.mentions.data.datasource.remote.MentionsRemoteDataSource;
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MentionsModule_ProvidesMentionsRepositoryFactory implements Factory<MentionsRepository> {
  private final MentionsModule module;

  private final Provider<MentionsRemoteDataSource> mentionsRemoteDataSourceProvider;

  private final Provider<MentionsLocalDataSource> mentionsLocalDataSourceProvider;

  public MentionsModule_ProvidesMentionsRepositoryFactory(MentionsModule module,
      Provider<MentionsRemoteDataSource> mentionsRemoteDataSourceProvider,
      Provider<MentionsLocalDataSource> mentionsLocalDataSourceProvider) {
    this.module = module;
    this.mentionsRemoteDataSourceProvider = mentionsRemoteDataSourceProvider;
    this.mentionsLocalDataSourceProvider = mentionsLocalDataSourceProvider;
  }

  @Override
  public MentionsRepository get() {
    return providesMentionsRepository(module, mentionsRemoteDataSourceProvider.get(), mentionsLocalDataSourceProvider.get());
  }

  public static MentionsModule_ProvidesMentionsRepositoryFactory create(MentionsModule module,
      Provider<MentionsRemoteDataSource> mentionsRemoteDataSourceProvider,
      Provider<MentionsLocalDataSource> mentionsLocalDataSourceProvider) {
    return new MentionsModule_ProvidesMentionsRepositoryFactory(module, mentionsRemoteDataSourceProvider, mentionsLocalDataSourceProvider);
  }

  public static MentionsRepository providesMentionsRepository(MentionsModule instance,
      MentionsRemoteDataSource mentionsRemoteDataSource,
      MentionsLocalDataSource mentionsLocalDataSource) {
    // A null from the module method becomes a NullPointerException here through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionsRepository(mentionsRemoteDataSource, mentionsLocalDataSource));
  }
}
