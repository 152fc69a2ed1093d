/*
 * Hands out a CommentsDao: get() reads an AppDatabase from connectionsDatabaseProvider and passes
 * it, with the module, to the static providesCommentsDao, which calls the module and checks that
 * the result is not null.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesCommentsDaoFactory implements Factory<CommentsDao> {
  private final ConnectionsDatabaseModule module;

  // Supplies an AppDatabase, the same type the sibling DAO factories use; it is read on every
  // get(), not stored at construction.
  private final Provider<AppDatabase> connectionsDatabaseProvider;

  public ConnectionsDatabaseModule_ProvidesCommentsDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> connectionsDatabaseProvider) {
    this.module = module;
    this.connectionsDatabaseProvider = connectionsDatabaseProvider;
  }

  @Override
  public CommentsDao get() {
    return providesCommentsDao(module, connectionsDatabaseProvider.get());
  }

  // create() and the public constructor are equivalent; both only store the module and provider
  // without touching the database.
  public static ConnectionsDatabaseModule_ProvidesCommentsDaoFactory create(
      ConnectionsDatabaseModule module,
      Provider<AppDatabase> connectionsDatabaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesCommentsDaoFactory(module, connectionsDatabaseProvider);
  }

  public static CommentsDao providesCommentsDao(ConnectionsDatabaseModule instance,
      AppDatabase connectionsDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommentsDao(connectionsDatabase));
  }
}
