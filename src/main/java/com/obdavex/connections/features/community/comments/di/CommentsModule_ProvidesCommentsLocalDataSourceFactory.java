/*
 * Supplies a CommentsLocalDataSource by reading a CommentsDao, PostDao and PagesDao from their
 * providers and handing them to CommentsModule.providesCommentsLocalDataSource. Both the instance
 * path and the static path end in the same place: get() resolves the three DAOs and then calls the
 * static provides method, which rejects a null result.
 */
package com.obdavex.connections.features.community.comments.di;

import com.obdavex.connections.features.community.comments.data.datasource.CommentsLocalDataSource;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope entry is only metadata, and this class keeps no cached instance, so each get()
 * runs the module method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvidesCommentsLocalDataSourceFactory implements Factory<CommentsLocalDataSource> {
  private final CommentsModule module;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  public CommentsModule_ProvidesCommentsLocalDataSourceFactory(CommentsModule module,
      Provider<CommentsDao> commentsDaoProvider, Provider<PostDao> postDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.commentsDaoProvider = commentsDaoProvider;
    this.postDaoProvider = postDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public CommentsLocalDataSource get() {
    // Every call resolves all three providers anew, in the order comments, post, pages, before the
    // module method runs.
    return providesCommentsLocalDataSource(module, commentsDaoProvider.get(), postDaoProvider.get(), pagesDaoProvider.get());
  }

  /**
   * create only stores the module and providers, and no DAO is requested until get() is called.
   */
  public static CommentsModule_ProvidesCommentsLocalDataSourceFactory create(CommentsModule module,
      Provider<CommentsDao> commentsDaoProvider, Provider<PostDao> postDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new CommentsModule_ProvidesCommentsLocalDataSourceFactory(module, commentsDaoProvider, postDaoProvider, pagesDaoProvider);
  }

  public static CommentsLocalDataSource providesCommentsLocalDataSource(CommentsModule instance,
      CommentsDao commentsDao, PostDao postDao, PagesDao pagesDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesCommentsLocalDataSource(commentsDao, postDao, pagesDao));
  }
}
