/*
 * Supplies a CommentsRepository by combining a local and a remote comments data source with the
 * current user's id, all drawn from providers and passed to
 * CommentsModule.providesCommentsRepository. get() is the only place the three inputs are
 * resolved. The static create and provides methods let the same construction run from providers or
 * from values already in hand.
 */
package com.obdavex.connections.features.community.comments.di;

import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource;
import com.obdavex.connections.features.community.comments.data.remote.CommentsRemoteDataSource;
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("com.obdavex.connections.core.di.CurrentUserId")
@DaggerGenerated
public final class CommentsModule_ProvidesCommentsRepositoryFactory implements Factory<CommentsRepository> {
  private final CommentsModule module;

  private final Provider<CommentsLocalDataSource> commentsLocalDataSourceProvider;

  private final Provider<CommentsRemoteDataSource> commentsRemoteDataSourceProvider;

  /**
   * Yields the user id as a String, which is passed through unchanged and never checked here, so a
   * null or empty id reaches the module as it is.
   */
  private final Provider<String> currentUserIdProvider;

  public CommentsModule_ProvidesCommentsRepositoryFactory(CommentsModule module,
      Provider<CommentsLocalDataSource> commentsLocalDataSourceProvider,
      Provider<CommentsRemoteDataSource> commentsRemoteDataSourceProvider,
      Provider<String> currentUserIdProvider) {
    this.module = module;
    this.commentsLocalDataSourceProvider = commentsLocalDataSourceProvider;
    this.commentsRemoteDataSourceProvider = commentsRemoteDataSourceProvider;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public CommentsRepository get() {
    // On each call this resolves the local source, the remote source and the user id, in that
    // order, so a provider that builds its value fresh does so every time.
    return providesCommentsRepository(module, commentsLocalDataSourceProvider.get(), commentsRemoteDataSourceProvider.get(), currentUserIdProvider.get());
  }

  public static CommentsModule_ProvidesCommentsRepositoryFactory create(CommentsModule module,
      Provider<CommentsLocalDataSource> commentsLocalDataSourceProvider,
      Provider<CommentsRemoteDataSource> commentsRemoteDataSourceProvider,
      Provider<String> currentUserIdProvider) {
    return new CommentsModule_ProvidesCommentsRepositoryFactory(module, commentsLocalDataSourceProvider, commentsRemoteDataSourceProvider, currentUserIdProvider);
  }

  public static CommentsRepository providesCommentsRepository(CommentsModule instance,
      CommentsLocalDataSource commentsLocalDataSource,
      CommentsRemoteDataSource commentsRemoteDataSource, String currentUserId) {
    // Only the returned repository is null-checked, and the three inputs are not.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentsRepository(commentsLocalDataSource, commentsRemoteDataSource, currentUserId));
  }
}
