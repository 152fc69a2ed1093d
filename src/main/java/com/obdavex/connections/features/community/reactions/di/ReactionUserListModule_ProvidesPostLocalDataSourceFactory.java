/*
 * Supplies a ReactionsLocalDataSource by fetching a PostDao and a CommentsDao from their providers
 * and passing both to ReactionUserListModule's providesPostLocalDataSource. The scope annotation
 * records ActivityScope for this binding, yet get keeps no instance, so any reuse must come from
 * whatever wraps this factory.
 */
package com.obdavex.connections.features.community.reactions.di;

import com.obdavex.connections.features.community.reactions.data.datasource.ReactionsLocalDataSource;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionUserListModule_ProvidesPostLocalDataSourceFactory implements Factory<ReactionsLocalDataSource> {
  /**
   * Module object whose provides method actually builds the data source; held for the factory's
   * whole lifetime.
   */
  private final ReactionUserListModule module;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  public ReactionUserListModule_ProvidesPostLocalDataSourceFactory(ReactionUserListModule module,
      Provider<PostDao> postDaoProvider, Provider<CommentsDao> commentsDaoProvider) {
    this.module = module;
    this.postDaoProvider = postDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
  }

  @Override
  public ReactionsLocalDataSource get() {
    // Both providers are queried on every call, the post DAO first, then the comments DAO.
    return providesPostLocalDataSource(module, postDaoProvider.get(), commentsDaoProvider.get());
  }

  public static ReactionUserListModule_ProvidesPostLocalDataSourceFactory create(
      ReactionUserListModule module, Provider<PostDao> postDaoProvider,
      Provider<CommentsDao> commentsDaoProvider) {
    return new ReactionUserListModule_ProvidesPostLocalDataSourceFactory(module, postDaoProvider, commentsDaoProvider);
  }

  public static ReactionsLocalDataSource providesPostLocalDataSource(ReactionUserListModule instance,
      PostDao postDao, CommentsDao commentsDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesPostLocalDataSource(postDao, commentsDao));
  }
}
