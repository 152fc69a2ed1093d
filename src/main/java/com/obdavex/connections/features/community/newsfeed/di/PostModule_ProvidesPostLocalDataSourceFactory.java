/*
 * Supplies the PostsLocalDataSource. It takes a PostDao, a UsersDao and a PagesDao from their
 * providers and passes them, with the stored PostModule, to the module's
 * providesPostLocalDataSource. A null check in the static helper of the same name guards the
 * result, whether it is reached through get() or called directly.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesPostLocalDataSourceFactory implements Factory<PostsLocalDataSource> {
  private final PostModule module;

  /**
   * Holds the provider of the PostDao, which is passed on under the parameter name newsDao; both
   * names refer to the same value.
   */
  private final Provider<PostDao> newsDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  public PostModule_ProvidesPostLocalDataSourceFactory(PostModule module,
      Provider<PostDao> newsDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.newsDaoProvider = newsDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public PostsLocalDataSource get() {
    // Each call asks all three DAO providers again, in field order, before the module builds the
    // data source.
    return providesPostLocalDataSource(module, newsDaoProvider.get(), usersDaoProvider.get(), pagesDaoProvider.get());
  }

  public static PostModule_ProvidesPostLocalDataSourceFactory create(PostModule module,
      Provider<PostDao> newsDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<PagesDao> pagesDaoProvider) {
    return new PostModule_ProvidesPostLocalDataSourceFactory(module, newsDaoProvider, usersDaoProvider, pagesDaoProvider);
  }

  public static PostsLocalDataSource providesPostLocalDataSource(PostModule instance,
      PostDao newsDao, UsersDao usersDao, PagesDao pagesDao) {
    // A null result from the module method is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPostLocalDataSource(newsDao, usersDao, pagesDao));
  }
}
