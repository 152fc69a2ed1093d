/*
 * Exposes ConnectionsAppModule.providesCreatePostState as a factory for the MutableStateFlow of
 * CreatePostState that the create-post data source receives. get() delegates to the static method,
 * which calls the module each time and rejects a null result. Any sharing of one flow instance has
 * to come from outside this class, since nothing here caches it.
 */
package com.obdavex.connections.core.di;

import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsAppModule_ProvidesCreatePostStateFactory implements Factory<MutableStateFlow<CreatePostState>> {
  private final ConnectionsAppModule module;

  public ConnectionsAppModule_ProvidesCreatePostStateFactory(ConnectionsAppModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<CreatePostState> get() {
    return providesCreatePostState(module);
  }

  public static ConnectionsAppModule_ProvidesCreatePostStateFactory create(
      ConnectionsAppModule module) {
    return new ConnectionsAppModule_ProvidesCreatePostStateFactory(module);
  }

  public static MutableStateFlow<CreatePostState> providesCreatePostState(
      ConnectionsAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePostState());
  }
}
