/*
 * Supplies the ReactionsRepository, the point where the remote and local data sources from the two
 * sibling factories meet. get resolves the remote source, then the local one, and passes both to
 * ReactionUserListModule's providesReactionRepository, whose result is null-checked before return.
 * Because resolving each source may in turn query the network service or both DAOs, one get call
 * here can fan out into several provider calls.
 */
package com.obdavex.connections.features.community.reactions.di;

import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSource;
import com.obdavex.connections.features.community.reactions.data.remote.ReactionsRemoteDataSource;
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionUserListModule_ProvidesReactionRepositoryFactory implements Factory<ReactionsRepository> {
  /**
   * Shared module instance; its provides method decides how the two sources are combined into a
   * repository.
   */
  private final ReactionUserListModule module;

  private final Provider<ReactionsRemoteDataSource> reactionsRemoteDataSourceProvider;

  private final Provider<ReactionsLocalDataSource> reactionsLocalDataSourceProvider;

  public ReactionUserListModule_ProvidesReactionRepositoryFactory(ReactionUserListModule module,
      Provider<ReactionsRemoteDataSource> reactionsRemoteDataSourceProvider,
      Provider<ReactionsLocalDataSource> reactionsLocalDataSourceProvider) {
    this.module = module;
    this.reactionsRemoteDataSourceProvider = reactionsRemoteDataSourceProvider;
    this.reactionsLocalDataSourceProvider = reactionsLocalDataSourceProvider;
  }

  @Override
  public ReactionsRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the local
    // one.
    return providesReactionRepository(module, reactionsRemoteDataSourceProvider.get(), reactionsLocalDataSourceProvider.get());
  }

  public static ReactionUserListModule_ProvidesReactionRepositoryFactory create(
      ReactionUserListModule module,
      Provider<ReactionsRemoteDataSource> reactionsRemoteDataSourceProvider,
      Provider<ReactionsLocalDataSource> reactionsLocalDataSourceProvider) {
    return new ReactionUserListModule_ProvidesReactionRepositoryFactory(module, reactionsRemoteDataSourceProvider, reactionsLocalDataSourceProvider);
  }

  public static ReactionsRepository providesReactionRepository(ReactionUserListModule instance,
      ReactionsRemoteDataSource reactionsRemoteDataSource,
      ReactionsLocalDataSource reactionsLocalDataSource) {
    // Throws a NullPointerException if the module returns null; the parameter order, remote then
    // local, must match the module method.
    return Preconditions.checkNotNullFromProvides(instance.providesReactionRepository(reactionsRemoteDataSource, reactionsLocalDataSource));
  }
}
