/*
 * Builds a CreatePostLocalDataSource by pulling a shared create-post state flow, four DAOs and
 * SharedPreferences from their providers and handing them to
 * ConnectionsAppModule.providesCreatePostLocalDataStore. The constructor and create only store the
 * module and the providers, and nothing is resolved until get() runs. Each get() call resolves
 * every provider and calls the module again, so no instance is kept here; the Singleton scope is
 * only recorded as metadata.
 */
package com.obdavex.connections.core.di;

import android.content.SharedPreferences;

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesCreatePostLocalDataStoreFactory implements Factory<CreatePostLocalDataSource> {
  // Module instance whose providesCreatePostLocalDataStore method does the actual construction.
  private final ConnectionsAppModule module;

  private final Provider<MutableStateFlow<CreatePostState>> stateProvider;

  private final Provider<NetworksDao> networksDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  // Supplies the PostDao that is passed on as the newsDao argument.
  private final Provider<PostDao> newsDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectionsAppModule_ProvidesCreatePostLocalDataStoreFactory(ConnectionsAppModule module,
      Provider<MutableStateFlow<CreatePostState>> stateProvider,
      Provider<NetworksDao> networksDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<PostDao> newsDaoProvider, Provider<PagesDao> pagesDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.networksDaoProvider = networksDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CreatePostLocalDataSource get() {
    // Providers are resolved left to right in the same order as the module method's parameters,
    // and each is asked again on every call; a provider that throws stops the build before the
    // module is reached.
    return providesCreatePostLocalDataStore(module, stateProvider.get(), networksDaoProvider.get(), usersDaoProvider.get(), newsDaoProvider.get(), pagesDaoProvider.get(), sharedPreferencesProvider.get());
  }

  // Static entry equivalent to the constructor; it keeps no state of its own.
  public static ConnectionsAppModule_ProvidesCreatePostLocalDataStoreFactory create(
      ConnectionsAppModule module,
      Provider<MutableStateFlow<CreatePostState>> stateProvider,
      Provider<NetworksDao> networksDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<PostDao> newsDaoProvider, Provider<PagesDao> pagesDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectionsAppModule_ProvidesCreatePostLocalDataStoreFactory(module, stateProvider, networksDaoProvider, usersDaoProvider, newsDaoProvider, pagesDaoProvider, sharedPreferencesProvider);
  }

  public static CreatePostLocalDataSource providesCreatePostLocalDataStore(
      ConnectionsAppModule instance, MutableStateFlow<CreatePostState> state,
      NetworksDao networksDao, UsersDao usersDao, PostDao newsDao, PagesDao pagesDao,
      SharedPreferences sharedPreferences) {
    // The module's result is null-checked, so a null return raises a NullPointerException instead
    // of letting a null data source reach callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePostLocalDataStore(state, networksDao, usersDao, newsDao, pagesDao, sharedPreferences));
  }
}
